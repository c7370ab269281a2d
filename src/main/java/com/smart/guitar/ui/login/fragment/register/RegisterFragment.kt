/*
 * Registration page. One control requests an SMS code, and the register button checks phone, code,
 * password and confirmation before sending RegisterIntents to the activity-shared LoginViewModel.
 * If the agreement box is unchecked, an agreement dialog appears first, and its confirm action
 * ticks the box and submits. Collected states start a 60-second countdown after a code request
 * succeeds and pop back after a successful registration.
 */
package com.smart.guitar.ui.login.fragment.register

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
import com.smart.guitar.databinding.FragmentRegisterBinding
import com.smart.guitar.dialog.AgreementDialogFragment
import com.smart.guitar.ui.login.LoginViewModel
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseDataBindingFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RegisterFragment : BaseDataBindingFragment<FragmentRegisterBinding>() {

    /**
     * Shared through the activity with the other login pages, so states from their requests also
     * reach this collector.
     */
    private val mViewModel by activityViewModels<LoginViewModel>()

    // 倒计时
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59,500 ms left shows as 59s.
            val i = millisUntilFinished / 1000
            // getString and the binding need an attached fragment. Ticks arriving after the
            // fragment has left its activity are skipped.
            if (isAdded) {
                mBinding.tvGetVerifyCode.text = "${i}s"
            }
        }

        override fun onFinish() {
            // Restores the button label once the countdown ends, under the same attachment check.
            if (isAdded) {
                mBinding.tvGetVerifyCode.text = getString(R.string.text_get_verification_code)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_register

    override fun initView(view: View) {
        mBinding.toolbar?.ivBack?.setOnClickListener {
            findNavController().popBackStack()
        }
        // 获取验证码
        mBinding.tvGetVerifyCode.setOnClickListener {
            val phone = mBinding.etPhone.text.toString()
            // Only emptiness is checked before requesting a code.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(getString(R.string.text_plus_input_phone))
                return@setOnClickListener
            }
            // The countdown does not start here. It starts only in the RegisterSmsCodeStatus
            // branch below.
            mViewModel.sendUiIntent(LoginIntents.RegisterSmsCodeIntents(phone))
        }
        // 注册
        mBinding.btnLogin.setOnClickListener {
            // All fields are read before validation, so the dialog's confirm lambda below submits
            // the values captured at tap time.
            val phone = mBinding.etPhone.text.toString()
            val verifyCode = mBinding.etVerify.text.toString()
            val pwd = mBinding.etNewPwd.text.toString()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(getString(R.string.text_plus_input_phone))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.showShort(getString(R.string.text_plus_input_verify_phone))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort(getString(R.string.text_plus_input_pwd))
                return@setOnClickListener
            }
            // TextUtils.equals compares the text exactly, so a confirmation differing by a single
            // space is rejected.
            if (!TextUtils.equals(pwd, mBinding.etSurePwd.text.toString())) {
                ToastUtils.showShort(getString(R.string.text_two_pwd_inconsistent))
                return@setOnClickListener
            }
            if (!mBinding.cbCheck.isChecked) {
                // When the agreement is unchecked, the request waits for the dialog instead of
                // being sent.
                val mDialogFragment = AgreementDialogFragment.newInstance(
                    getString(R.string.text_agreement_content2)
                )
                // Only the second callback acts: it ticks the box and submits the captured values.
                // The first callback does nothing, so no request is made.
                mDialogFragment.setCallback(
                    {

                    }, {
                        mBinding.cbCheck.isChecked = true
                        mViewModel.sendUiIntent(LoginIntents.RegisterIntents(phone, pwd, verifyCode))
                    }
                )
                // Shown on childFragmentManager, so the dialog belongs to this fragment.
                mDialogFragment.show(childFragmentManager)
            } else {
                // With the box already ticked, the request goes out directly.
                mViewModel.sendUiIntent(LoginIntents.RegisterIntents(phone, pwd, verifyCode))
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun observeViewModel() {
        // Collection is tied to the view lifecycle, so no mBinding access happens after the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished handler when a newer state arrives.
            mViewModel.uiState.collectLatest {
                when (it) {
                    is LoginStatus.Loading -> {
                        if (it.isShow) {
                            mBinding.stateLayout.showLoadingView()
                        }
                    }
                    // 发送验证码
                    is LoginStatus.RegisterSmsCodeStatus -> {
                        ViewModelUtils.responseResult<BaseInfo>(requireContext(), it.response) {
                            // The code button keeps its click listener during the countdown. Only
                            // its text changes.
                            countDownTimer.start()
                        }
                    }
                    // 注册结果
                    is LoginStatus.RegisterStatus -> {
                        ViewModelUtils.responseResult<BaseInfo>(requireContext(), it.response) {
                            ToastUtils.showShort(getString(R.string.text_register_success))
                            // A successful registration pops back to the previous page without
                            // logging the user in here.
                            findNavController().popBackStack()
                        }
                    }

                    is LoginStatus.Error -> {
                        ToastUtils.showShort(getString(R.string.text_register_fail))
                    }

                    else -> {
                        // Every state not matched above, including LoginState results sent by
                        // other pages, hides the loading view.
                        mBinding.stateLayout.hideLoadingView()
                    }
                }
            }
        }
    }
}
