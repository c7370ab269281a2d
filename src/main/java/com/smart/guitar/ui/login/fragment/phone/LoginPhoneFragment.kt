/*
 * Phone number step of the login flow. The button sends LoginSmsCodeIntents to the activity-shared
 * LoginViewModel, and the collected uiState drives the spinner, the toasts and navigation. On a
 * successful code request it navigates to the verification page and passes the number under
 * key_phone, which VerifyCodeFragment reads back.
 */
package com.smart.guitar.ui.login.fragment.phone

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.mvi.LoginIntents
import com.smart.guitar.data.mvi.LoginStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.databinding.FragmentLoginPhoneBinding
import com.smart.guitar.ui.login.LoginViewModel
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseDataBindingFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 手机号登录：发送验证码后进入验证码页
 */
class LoginPhoneFragment : BaseDataBindingFragment<FragmentLoginPhoneBinding>() {

    /**
     * Activity-scoped, so the verification page shares this view model and its state stream.
     */
    private val mViewModel by activityViewModels<LoginViewModel>()

    override fun getLayoutResId(): Int = R.layout.fragment_login_phone

    override fun initView(view: View) {
        mBinding.toolbar.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // 获取验证码
        mBinding.btnLogin.setOnClickListener {
            val phone = mBinding.etPhone.text.toString()
            // Only emptiness is checked. Any other text, even a string of spaces, is sent.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort(getString(R.string.text_plus_input_phone))
                return@setOnClickListener
            }
            mViewModel.sendUiIntent(LoginIntents.LoginSmsCodeIntents(phone))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun observeViewModel() {
        // Collecting in viewLifecycleOwner's scope stops when the view is destroyed, so mBinding
        // is not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a handler still running when a newer state arrives.
            mViewModel.uiState.collectLatest {
                when (it) {
                    is LoginStatus.Loading -> {
                        if (it.isShow) {
                            mBinding.stateLayout.showLoadingView()
                        }
                    }
                    // 验证码已发送
                    is LoginStatus.LoginSmsCodeStatus -> {
                        // The number is read from the input again at navigation time, so the text
                        // in the box at that moment is what gets passed.
                        ViewModelUtils.responseResult<BaseInfo>(requireContext(), it.response) {
                            ToastUtils.showShort(getString(R.string.text_sms_code_send_success))
                            findNavController().navigate(
                                R.id.action_loginPhoneFragment_to_verifyCodeFragment,
                                bundleOf("key_phone" to mBinding.etPhone.text.toString())
                            )
                        }
                    }

                    is LoginStatus.Error -> {
                        // Only the else branch hides the loading view.
                        ToastUtils.showShort(getString(R.string.text_sms_code_send_fail))
                    }

                    else -> {
                        // Every state other than Loading, LoginSmsCodeStatus and Error ends up
                        // here.
                        mBinding.stateLayout.hideLoadingView()
                    }
                }
            }
        }
    }
}
