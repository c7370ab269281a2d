/*
 * Six-box SMS code entry. Filling a box moves focus to the next one. The login button joins the
 * boxes into one code and sends LoginIntent with the phone number from the arguments and an empty
 * second argument. The collected states only drive the spinner and an error toast.
 */
package com.smart.guitar.ui.login.fragment.verify

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.mvi.LoginIntents
import com.smart.guitar.data.mvi.LoginStatus
import com.smart.guitar.databinding.FragmentVerifyBinding
import com.smart.guitar.ui.login.LoginViewModel
import com.smart.lib_base.BaseDataBindingFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 输入短信验证码登录，登录结果由 LoginPwdFragment 处理
 */
class VerifyCodeFragment : BaseDataBindingFragment<FragmentVerifyBinding>() {

    private val mViewModel by activityViewModels<LoginViewModel>()

    /**
     * Read lazily on first use. requireArguments throws if no bundle was set, and a missing
     * key_phone only yields an empty string.
     */
    private val phone by lazy { requireArguments().getString("key_phone").orEmpty() }

    override fun getLayoutResId(): Int = R.layout.fragment_verify

    override fun initView(view: View) {
        mBinding.toolbar.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        mBinding.tvLoginContent.text = "${getString(R.string.text_verification_code_send)} $phone"
        // The order of this list sets both the focus chain and the order the digits are joined in.
        val codeViews = listOf(mBinding.et1, mBinding.et2, mBinding.et3, mBinding.et4, mBinding.et5, mBinding.et6)
        // 输入一位后跳到下一格
        codeViews.zipWithNext { current, next ->
            current.doAfterTextChanged {
                // Only typing moves focus forward. Clearing a box leaves focus where it is.
                if (!it.isNullOrEmpty()) {
                    next.requestFocus()
                }
            }
        }
        mBinding.btnLogin.setOnClickListener {
            val code = codeViews.joinToString("") { it.text.toString() }
            // Example: five filled boxes and one empty box give a five-character code, which is
            // rejected. The check is on total length, not on each box.
            if (code.length < codeViews.size) {
                ToastUtils.showShort(getString(R.string.text_plus_input_verify_phone))
                return@setOnClickListener
            }
            mViewModel.sendUiIntent(LoginIntents.LoginIntent(phone, "", code))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun observeViewModel() {
        // Collection stops with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.uiState.collectLatest {
                when (it) {
                    is LoginStatus.Loading -> {
                        if (it.isShow) {
                            mBinding.stateLayout.showLoadingView()
                        }
                    }

                    is LoginStatus.Error -> {
                        ToastUtils.showShort(getString(R.string.text_login_fail))
                    }

                    else -> {
                        // Every state besides Loading and Error hides the loading view.
                        mBinding.stateLayout.hideLoadingView()
                    }
                }
            }
        }
    }
}
