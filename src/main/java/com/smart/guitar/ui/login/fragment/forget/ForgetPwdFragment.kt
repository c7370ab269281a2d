/*
 * Runs the password-reset screen: it checks the phone, code and new-password fields, then sends
 * SMS-code or reset intents to the login view model. The fragment collects that model's uiState
 * and reacts to it. A sent-code state starts a 60-second countdown on the code button. A reset
 * result shows a confirmation dialog, and that dialog's callback pops back to the previous screen.
 */
package com.smart.guitar.ui.login.fragment.forget

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.mvi.LoginIntents
import com.smart.guitar.data.mvi.LoginStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.databinding.FragmentForgetPwdBinding
import com.smart.guitar.dialog.ResetPasswordCallback
import com.smart.guitar.dialog.ResetPasswordDialogFragment
import com.smart.guitar.ui.login.LoginViewModel
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseDataBindingFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ForgetPwdFragment : BaseDataBindingFragment<FragmentForgetPwdBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares one LoginViewModel and its uiState with
     * any other fragment in that activity that uses activityViewModels.
     */
    private val mViewModel by activityViewModels<LoginViewModel>()

    // 倒计时
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        // Integer division truncates the remaining time, so 59 500 ms shows as "59s". The isAdded
        // check skips the update once the fragment has been removed, because the timer keeps
        // ticking on its own.
        override fun onTick(millisUntilFinished: Long) {
            val i = millisUntilFinished / 1000
            if (isAdded) {
                mBinding.tvGetVerifyCode.text = "${i}s"
            }
        }

        // Fires after 60 s and puts the original "get code" label back. It uses the same isAdded
        // guard, for the same reason.
        override fun onFinish() {
            if (isAdded) {
                mBinding.tvGetVerifyCode.text = getString(R.string.text_get_verification_code)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {
        mBinding.toolbar.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // 提交重置密码
        mBinding.btnLogin.setOnClickListener {
            // The checks run in order: phone, then code, then whether the two passwords match. The
            // first failure shows a toast and returns, so no intent is sent.
            val phone = mBinding.etPhone.text.toString()
            val verifyCode = mBinding.etVerify.text.toString()
            val pwd = mBinding.etNewPwd.text.toString()
            val surePwd = mBinding.etSurePwd.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(getString(R.string.text_plus_input_phone))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.showShort(getString(R.string.text_plus_input_verify_phone))
                return@setOnClickListener
            }
            // TextUtils.equals compares the text contents and treats two nulls as equal.
            if (!TextUtils.equals(pwd, surePwd)){
                ToastUtils.showShort(getString(R.string.text_two_pwd_inconsistent))
                return@setOnClickListener
            }
            // The phone number is sent as the userName field of the reset request.
            mViewModel.sendUiIntent(
                LoginIntents.ResetPasswordIntent(
                    userName = phone,
                    password = pwd,
                    code = verifyCode
                )
            )
        }
        // 获取验证码
        mBinding.tvGetVerifyCode.setOnClickListener {
            // Only the phone field is needed to request a code.
            val phone = mBinding.etPhone.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(getString(R.string.text_plus_input_phone))
                return@setOnClickListener
            }
            mViewModel.sendUiIntent(
                LoginIntents.LoginSmsCodeIntents(
                    phone = phone
                )
            )
        }
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // collectLatest cancels the handling of an older state when a newer one arrives.
            mViewModel.uiState.collectLatest {
                when (it) {
                    // 加载状态
                    is LoginStatus.Loading -> {
                        // A Loading state with isShow false changes nothing. The loading view is
                        // hidden only in the else branch below.
                        if (it.isShow) {
                            mBinding.stateLayout.showLoadingView()
                        }
                    }
                    // 发送验证码
                    is LoginStatus.LoginSmsCodeStatus -> {
                        // Runs on every sent-code state and starts the 60-second countdown.
                        countDownTimer.start()
                    }
                    // 重置密码
                    is LoginStatus.ResetPasswordStatus -> {
                        // ViewModelUtils.responseResult is given the reset response, a success
                        // callback and a failure callback. On success, the dialog's result() pops
                        // this screen off the back stack. On failure, the message is shown as a
                        // toast.
                        ViewModelUtils.responseResult<BaseInfo>(
                            requireContext(),
                            info = it.response,
                            successCallback = { info ->
                                val dialog =
                                    ResetPasswordDialogFragment.getInstance(object :
                                        ResetPasswordCallback {
                                        override fun result() {
                                            findNavController().popBackStack()
                                        }
                                    })
                                dialog.show(childFragmentManager)
                            },
                            failCallback = { msg, code ->
                                ToastUtils.showShort(msg)
                            }
                        )
                    }
                    // 错误信息
                    is LoginStatus.Error -> {
                        // Any Error state shows the fixed "reset failed" text, whichever request
                        // caused it.
                        ToastUtils.showShort(getString(R.string.text_reset_pwd_fail))
                    }

                    else -> {
                        // Every state not matched above hides the loading view.
                        mBinding.stateLayout.hideLoadingView()
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_forget_pwd
}
