/*
 * Shows a confirmation dialog for deleting a track, with title and subtitle taken from fragment
 * arguments and falling back to string resources when empty. getInstance stores the texts under
 * the same keys the lazy properties read, so those properties need arguments set before initView
 * runs. Confirming dismisses the dialog and then calls the callback's delete; cancelling only
 * dismisses.
 */
package com.smart.guitar.dialog

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ScreenUtils
import com.smart.guitar.R
import com.smart.guitar.databinding.DialogDeleteTrackBinding
import com.smart.lib_base.BaseDialogFragment

class DeleteTrackDialogFragment(val callback: DeleteTrackCallback? = null) :
    BaseDialogFragment<DialogDeleteTrackBinding>() {

    /**
     * Lazy, so arguments are first read inside initView; a missing key yields null, which is
     * handled like an empty string.
     */
    private val mTitle: String? by lazy {
        requireArguments().getString("key_title")
    }
    private val mContent: String? by lazy {
        requireArguments().getString("key_content")
    }

    override fun getLayoutId(): Int = R.layout.dialog_delete_track


    override fun initView() {
        // getInstance(cb) passes "" by default, so isEmpty is true and text_delete_track is shown
        // instead.
        mBinding?.tvTitle?.text = if (TextUtils.isEmpty(mTitle)) getString(R.string.text_delete_track) else mTitle
        mBinding?.tvSubTitle?.text =
            if (TextUtils.isEmpty(mContent)) getString(R.string.text_delete_track_hint) else mContent
        mBinding?.tvLeft?.setOnClickListener {
            dismiss()
        }
        mBinding?.tvRight?.setOnClickListener {
            dismiss()
            this@DeleteTrackDialogFragment.callback?.delete()
        }
    }

    /**
     * Width is 80% of the screen, truncated: a 1080 px screen gives 864.
     */
    override fun getWidth(): Int = (ScreenUtils.getScreenWidth() * 0.8).toInt()

    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object {
        fun getInstance(
            callback: DeleteTrackCallback,
            title: String = "",
            content: String = ""
        ): DeleteTrackDialogFragment {
            return DeleteTrackDialogFragment(callback)
                .apply {
                    arguments = bundleOf(
                        "key_title" to title,
                        "key_content" to content
                    )
                }
        }
    }
}
