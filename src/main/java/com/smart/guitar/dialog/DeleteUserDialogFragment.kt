/*
 * Shows an account-cancellation confirmation on the track-deletion layout, with fixed title and
 * subtitle and button labels set from resources. Confirming dismisses the dialog and then calls
 * the callback's delete; cancelling only dismisses.
 */
package com.smart.guitar.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ScreenUtils
import com.smart.guitar.R
import com.smart.guitar.databinding.DialogDeleteTrackBinding
import com.smart.lib_base.BaseDialogFragment

class DeleteUserDialogFragment(val callback: DeleteTrackCallback? = null) :
    BaseDialogFragment<DialogDeleteTrackBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_delete_track


    override fun initView() {
        // These texts are literals here, so the dialog ignores arguments and shows the same text
        // every time.
        mBinding?.tvTitle?.text = "注销账号"
        mBinding?.tvSubTitle?.text = "是否确认注销当前账号?"
        mBinding?.tvLeft?.text = getString(R.string.text_cancel)
        mBinding?.tvRight?.text = getString(R.string.text_sure)
        mBinding?.tvLeft?.setOnClickListener {
            dismiss()
        }
        mBinding?.tvRight?.setOnClickListener {
            // dismiss is requested before delete, so the callback runs while the dialog is
            // closing.
            dismiss()
            this@DeleteUserDialogFragment.callback?.delete()
        }
    }

    /**
     * Same sizing as the track dialog: 80% of screen width, so 720 px gives 576.
     */
    override fun getWidth(): Int = (ScreenUtils.getScreenWidth() * 0.8).toInt()

    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object {
        fun getInstance(
            callback: DeleteTrackCallback
        ): DeleteUserDialogFragment {
            return DeleteUserDialogFragment(callback)
                .apply {
                    // The bundle is empty and nothing in this class reads from it.
                    arguments = bundleOf(
                    )
                }
        }
    }
}
