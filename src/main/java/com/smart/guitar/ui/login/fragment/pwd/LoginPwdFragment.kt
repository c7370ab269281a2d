/*
 * Runs the password login screen: it checks the entered phone and password, makes sure the
 * agreement box is ticked, then sends login intents to the LoginViewModel shared with the
 * activity. WeChat and QQ sign-in buttons and the phone-login link go through the same agreement
 * check. Confirming the agreement dialog ticks the box and continues the action. WeChat codes and
 * QQ results come back through an observer and an activity-result launcher, both set up in
 * initData. State from the view model is collected for as long as the fragment's lifecycle lasts.
 */
package com.smart.guitar.ui.login.fragment.pwd

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.mvi.LoginIntents
import com.smart.guitar.databinding.FragmentLoginPwdBinding
import com.smart.guitar.dialog.AgreementDialogFragment
import com.smart.guitar.ui.agreement.AgreementActivity
import com.smart.guitar.ui.login.LoginViewModel
import com.smart.guitar.wxapi.QQEntryActivity
import com.smart.guitar.wxapi.WechatUtil
import com.smart.lib_base.BaseDataBindingFragment

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LoginPwdFragment : BaseDataBindingFragment<FragmentLoginPwdBinding>() {
    /**
     * Scoped to the host activity, so sibling login fragments send intents to, and read state
     * from, the same LoginViewModel instance.
     */
    private val mViewModel by activityViewModels<LoginViewModel>()

    /**
     * Assigned only in initData; launching it earlier throws UninitializedPropertyAccessException,
     * and registerForActivityResult must run while the fragment is still being created.
     */
    private lateinit var qqActivityResultLauncher: ActivityResultLauncher<Intent>

    override fun getLayoutResId() = R.layout.fragment_login_pwd

    override fun initView(view: View) {
        mBinding.apply {
            btnPhoneLogin.setOnClickListener {
                // The dialog's first callback is empty, so that choice only closes it; the second
                // ticks the box and then does what the click would have done.
                if (!cbCheck.isChecked) {
                    val mDialogFragment = AgreementDialogFragment.newInstance(
                        getString(R.string.text_agreement_content2)
                    )
                    mDialogFragment.setCallback(
                        {

                        }, {
                            mBinding.cbCheck.isChecked = true
                            mDialogFragment.findNavController()
                                .navigate(R.id.action_loginPwdFragment_to_loginPhoneFragment)
                        }
                    )
                    mDialogFragment.show(childFragmentManager)
                } else {
                    findNavController()
                        .navigate(R.id.action_loginPwdFragment_to_loginPhoneFragment)
                }
            }
            tvAccountRegistration.setOnClickListener {
                findNavController().navigate(R.id.action_loginPwdFragment_to_registerFragment)
            }
            cbEye.setOnClickListener {
                // A checked eye box shows the password as plain text; unchecked masks it.
                if (cbEye.isChecked) {
                    etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Puts the cursor after the last character so it stays at the end after the
                // transformation changes.
                etPwd.setSelection(etPwd.text.toString().length)
            }
            btnLogin.setOnClickListener {
                val phone = etPhone.text.toString()
                // Checks run in order (phone, then password, then agreement), and the first
                // failure shows a toast and stops. isEmpty only rejects zero length, so
                // whitespace-only input passes.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort(getString(R.string.text_plus_input_phone))
                    return@setOnClickListener
                }
                val pwd = etPwd.text.toString()
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort(getString(R.string.text_plus_input_pwd))
                    return@setOnClickListener
                }
                if (!cbCheck.isChecked) {
                    val mDialogFragment = AgreementDialogFragment.newInstance(
                        getString(R.string.text_agreement_content2)
                    )
                    mDialogFragment.setCallback(
                        {

                        }, {
                            mBinding.cbCheck.isChecked = true
                            // phone and pwd were read when the button was clicked, so edits made
                            // while the dialog is open are not sent. The third argument is always
                            // an empty string here.
                            mViewModel.sendUiIntent(
                                LoginIntents.LoginIntent(
                                    phone, pwd, ""
                                )
                            )
                        }
                    )
                    mDialogFragment.show(childFragmentManager)
                } else {
                    mViewModel.sendUiIntent(
                        LoginIntents.LoginIntent(
                            phone, pwd, ""
                        )
                    )
                }
            }
            tvForgetPwd.setOnClickListener {
                findNavController().navigate(R.id.action_loginPwdFragment_to_forgetPwdFragment)
            }
            ivWechat.setOnClickListener {
                if (!cbCheck.isChecked) {
                    val mDialogFragment = AgreementDialogFragment.newInstance(
                        getString(R.string.text_agreement_content2)
                    )
                    mDialogFragment.setCallback(
                        {

                        }, {
                            mBinding.cbCheck.isChecked = true
                            // The WeChat result does not come back here; it arrives through
                            // WechatUtil.weChatCode, observed in initData.
                            WechatUtil.loginWx(mDialogFragment.requireActivity())
                        }
                    )
                    mDialogFragment.show(childFragmentManager)
                } else {
                    WechatUtil.loginWx(requireActivity())
                }
            }
            ivQq.setOnClickListener {
                if (!cbCheck.isChecked) {
                    val mDialogFragment = AgreementDialogFragment.newInstance(
                        getString(R.string.text_agreement_content2)
                    )
                    mDialogFragment.setCallback(
                        {

                        }, {
                            mBinding.cbCheck.isChecked = true
                            val intent =
                                Intent(mDialogFragment.requireActivity(), QQEntryActivity::class.java)
                            // QQEntryActivity gets "key_type" set to 1, and its reply is handled
                            // by the launcher registered in initData.
                            intent.putExtra("key_type", 1)
                            qqActivityResultLauncher.launch(intent)
                        }
                    )
                    mDialogFragment.show(childFragmentManager)
                } else {
                    val intent = Intent(requireActivity(), QQEntryActivity::class.java)
                    intent.putExtra("key_type", 1)
                    qqActivityResultLauncher.launch(intent)
                }
            }
            val agreementContent = getString(R.string.text_agreement_content)
            val spannableString = SpannableString(agreementContent)
            val firstClick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The first link passes 0 to AgreementActivity and the second passes 1.
                    AgreementActivity.startAgreementActivity(requireActivity(), 0)
                }

                // Drops the default underline and background and colours the link text with
                // COLOR_FF2070FA.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.bgColor = ContextCompat.getColor(
                        requireActivity(),
                        android.R.color.transparent
                    )
                    ds.color = ContextCompat.getColor(
                        requireActivity(),
                        R.color.COLOR_FF2070FA
                    )
                }
            }
            val secondClick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AgreementActivity.startAgreementActivity(requireActivity(), 1)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.bgColor = ContextCompat.getColor(
                        requireActivity(),
                        android.R.color.transparent
                    )
                    ds.color = ContextCompat.getColor(
                        requireActivity(),
                        R.color.COLOR_FF2070FA
                    )
                }
            }
            // The first and the last 《...》 title link to the two agreements
            spannableString.setSpan(
                firstClick,
                spannableString.toString().indexOf("《"),
                spannableString.toString().indexOf("》") + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // For "Agree 《A》 and 《B》" the first span covers indices 6 to 9 and this one covers 14
            // to 17. With only one pair, both spans cover the same range. With no 《, indexOf gives
            // -1 and setSpan throws.
            spannableString.setSpan(
                secondClick,
                spannableString.toString().lastIndexOf("《"),
                spannableString.toString().lastIndexOf("》") + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod, the ClickableSpans would not receive taps.
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            tvAgreement.text = spannableString
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each WeChat code emitted while this fragment is the lifecycle owner becomes a
        // WeChatLoginIntents for the view model.
        WechatUtil.weChatCode.observe(this) {
            mViewModel.sendUiIntent(LoginIntents.WeChatLoginIntents(it))
        }
        qqActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.data == null) {
                return@registerForActivityResult
            }
            val data = result.data!!
            val openId = data.getStringExtra("qq_open_id")
            mViewModel.sendUiIntent(LoginIntents.QQLoginIntents(openId.toString()))
        }
    }

    override fun observeViewModel() {
        // lifecycleScope cancels this collection when the fragment is destroyed. collectLatest
        // cancels handling of an older state as soon as a newer one arrives, and each state goes
        // to the closure object that holds this fragment.
        lifecycleScope.launch {
            mViewModel.uiState
                .collectLatest(LoginPwdFragmentObserveViewModelClosure1x1(this@LoginPwdFragment))
        }
    }
}
