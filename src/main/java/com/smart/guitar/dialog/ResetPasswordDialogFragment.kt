/*
 * Shows a dialog at 80 percent of screen width with one button that dismisses the dialog and then
 * notifies an optional callback. There is no data to load, so initData is empty.
 */
package com.smart.guitar.dialog

import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.smart.guitar.R
import com.smart.guitar.databinding.DialogResetPwdSuccessBinding
import com.smart.lib_base.BaseDialogFragment

/**
 * 重置密码成功
 */
class ResetPasswordDialogFragment(val callback: ResetPasswordCallback? = null) :
    BaseDialogFragment<DialogResetPwdSuccessBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_reset_pwd_success

    override fun initView() {
        mBinding.tvGoLogin.setOnClickListener {
            // Dismisses first, so the dialog is already closing when the callback runs.
            dismiss()
            callback?.result()
        }
    }

    /**
     * For example, a 1080 px screen gives (1080 * 0.8).toInt() = 864 px.
     */
    override fun getWidth(): Int = (ScreenUtils.getScreenWidth() * 0.8).toInt()

    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object {
        fun getInstance(callback: ResetPasswordCallback): ResetPasswordDialogFragment {
            return ResetPasswordDialogFragment(callback)
        }
    }
}
