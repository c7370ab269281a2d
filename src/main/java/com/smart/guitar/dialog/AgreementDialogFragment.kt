/*
 * Shows a non-cancelable agreement dialog whose text comes from the arguments under "key_content"
 * and contains tappable 《…》 titles. newInstance stores the text. initView turns the first and last
 * bracketed titles into links that open AgreementActivity with 0 or 1. Each of the two buttons
 * runs its optional callback from setCallback and then dismisses. A callback that was never set is
 * skipped, so the button only closes the dialog.
 */
package com.smart.guitar.dialog

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ScreenUtils
import com.smart.guitar.R
import com.smart.guitar.databinding.DialogAgreementBinding
import com.smart.guitar.ui.agreement.AgreementActivity
import com.smart.lib_base.BaseDialogFragment

class AgreementDialogFragment : BaseDialogFragment<DialogAgreementBinding>() {
    // 左取消
    private var cancelCallback: (() -> Unit)? = null

    //右--确定
    private var sureCallback: (() -> Unit)? = null

    /**
     * Read lazily on first access, so the arguments must already be attached, as newInstance does;
     * a missing key yields an empty string.
     */
    private val mContent: String by lazy {
        requireArguments().getString("key_content") ?: ""
    }

    override fun getLayoutId() = R.layout.dialog_agreement
    override fun initView() {
        // The named lambda handles the first 《…》 and opens agreement page 0; the trailing lambda
        // is secondAgreementClick and opens page 1.
        mBinding.tvSubTitle.setAgreementWithClicks(requireActivity(), mContent, firstAgreementClick = {
            AgreementActivity.startAgreementActivity(requireActivity(), 0)
        }) {
            AgreementActivity.startAgreementActivity(requireActivity(), 1)
        }
        // The confirm callback runs first and the dialog closes after it; with no callback set,
        // the button just closes the dialog.
        mBinding.tvRight.setOnClickListener {
            sureCallback?.invoke()
            dismiss()
        }
        mBinding.tvLeft.setOnClickListener {
            cancelCallback?.invoke()
            dismiss()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Back presses and outside taps cannot cancel the dialog, so the user has to close it with
        // one of the two buttons.
        isCancelable = false
    }

    /**
     * cancel may be omitted but sure is required; both are kept only in plain fields, not in the
     * arguments bundle.
     */
    fun setCallback(cancel: (() -> Unit)? = null, sure: () -> Unit) {
        this.cancelCallback = cancel
        this.sureCallback = sure
    }

    /**
     * Width is 80% of the screen; for example, a 1080 px wide screen gives 864.
     */
    override fun getWidth(): Int = (ScreenUtils.getScreenWidth() * 0.8).toInt()

    companion object {
        fun newInstance(content: String): AgreementDialogFragment {
            return AgreementDialogFragment()
                .apply {
                    arguments = bundleOf("key_content" to content)
                }
        }
    }

    /**
     * 设置带点击的用户协议
     * @param content 内容
     * @param firstAgreementClick 第一个《》协议的点击回调
     * @param secondAgreementClick 最后一个《》协议的点击回调
     */
    fun TextView.setAgreementWithClicks(
        context: Context,
        content: String,
        @ColorRes textColor: Int = R.color.white,
        firstAgreementClick: () -> Unit,
        secondAgreementClick: () -> Unit
    ) {
        // Both spans index into this same string, so indexOf and lastIndexOf positions match the
        // text that is displayed.
        val agreement = SpannableString(content)
        //网页协议
        val clickSpanAgreement1 = object : ClickableSpan() {
            override fun onClick(p0: View) {
                firstAgreementClick.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 去掉下划线
                ds.isUnderlineText = false
                // Each link gets a transparent background and a fixed link color that overrides
                // the base text color set at the end.
                ds.bgColor = ContextCompat.getColor(context, android.R.color.transparent)
                ds.color = ContextCompat.getColor(context, R.color.COLOR_FF2070FA)
            }
        }
        val clickSpanAgreement2 = object : ClickableSpan() {
            override fun onClick(p0: View) {
                secondAgreementClick.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 去掉下划线
                ds.isUnderlineText = false
                ds.bgColor = ContextCompat.getColor(context, android.R.color.transparent)
                ds.color = ContextCompat.getColor(context, R.color.COLOR_FF2070FA)
            }
        }
        // The end index adds 1 so the closing 》 falls inside the span. For "a《x》b《y》" the first
        // span covers 1 until 4 and the second covers 5 until 8. With a single pair, both spans
        // cover the same range. indexOf returns -1 when a bracket is missing, so the content is
        // expected to contain at least one pair.
        agreement.setSpan(clickSpanAgreement1, agreement.toString().indexOf("《"), agreement.toString().indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreement.setSpan(clickSpanAgreement2, agreement.toString().lastIndexOf("《"), agreement.toString().lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = agreement
        // LinkMovementMethod routes taps to the ClickableSpans; without it onClick never fires.
        movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the background shown while a link is pressed.
        highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
        // Colors the text outside the links; the default is white.
        setTextColor(ContextCompat.getColor(context, textColor))
    }
}
