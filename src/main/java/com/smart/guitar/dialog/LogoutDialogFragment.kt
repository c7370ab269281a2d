/*
 * Confirmation dialog for logging out, built on BaseDialogFragment and reusing the delete-track
 * layout and the DeleteTrackCallback type. initView fills the title and button texts and wires
 * both buttons.
 */
package com.smart.guitar.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ScreenUtils
import com.smart.guitar.R
import com.smart.guitar.databinding.DialogDeleteTrackBinding
import com.smart.lib_base.BaseDialogFragment

class LogoutDialogFragment(val callback: DeleteTrackCallback? = null) :
    BaseDialogFragment<DialogDeleteTrackBinding>() {

    private val layoutId: Int = R.layout.dialog_delete_track

    companion object {
        fun getInstance(
            callback: DeleteTrackCallback
        ) = LogoutDialogFragment(callback).apply {
            arguments = bundleOf()
        }
    }

    override fun initView() {
        mBinding.tvTitle.text = "退出登录"
        mBinding.tvSubTitle.text = "是否确认退出登录?"
        mBinding.tvLeft.text = getString(R.string.text_cancel)
        mBinding.tvRight.text = getString(R.string.text_sure)
        mBinding.tvLeft.setOnClickListener { dismiss() }
        // The dialog is dismissed before delete() runs; with no callback, the confirm button only
        // closes the dialog.
        mBinding.tvRight.setOnClickListener {
            dismiss()
            callback?.let {
                it.delete()
            }
        }
    }

    /**
     * Width is 80% of the screen width, truncated to an int; a 1080 px screen gives 864.
     */
    override fun getWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
