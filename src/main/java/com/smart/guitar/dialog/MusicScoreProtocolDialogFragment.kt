/*
 * Shows the music score agreement text with a tappable link and reports the user's choice to the
 * parent fragment manager. initView builds a SpannableString whose clickable span opens
 * AgreementActivity. Each button posts a boolean under the "is_open" result key and then
 * dismisses: false for the left button, true for the right. A listener for "is_open" reads the
 * choice from "key_content".
 */
package com.smart.guitar.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ScreenUtils
import com.smart.guitar.R
import com.smart.guitar.databinding.DialogMusicScoreProtocolBinding
import com.smart.guitar.ui.agreement.AgreementActivity
import com.smart.lib_base.BaseDialogFragment

class MusicScoreProtocolDialogFragment : BaseDialogFragment<DialogMusicScoreProtocolBinding>() {

    override fun getWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_music_score_protocol
    }

    override fun initView() {
        mBinding.apply {
            val spannableString = SpannableString(getString(R.string.text_music_score_protocol_desc)).apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        AgreementActivity.startAgreementActivity(requireActivity(), 3)
                    }

                    // Drops the default underline and background highlight and draws the link in
                    // the given color resource.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.bgColor = ContextCompat.getColor(requireActivity(), android.R.color.transparent)
                        ds.setColor(ContextCompat.getColor(requireActivity(), R.color.COLOR_FF2070FA))
                    }
                }, toString().indexOf("《"), toString().indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // LinkMovementMethod is needed for taps on the ClickableSpan to reach onClick.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.text = spannableString
            tvLeft.setOnClickListener {
                parentFragmentManager.setFragmentResult("is_open", bundleOf("key_content" to false))
                dismiss()
            }
            tvRight.setOnClickListener {
                parentFragmentManager.setFragmentResult("is_open", bundleOf("key_content" to true))
                dismiss()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

}
