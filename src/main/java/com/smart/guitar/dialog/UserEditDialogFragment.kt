/*
 * Shows a single-field text dialog for editing a nickname, a device name or a personal-info text,
 * and returns the entered text through OnInputCallback. getInstance stores the type and starting
 * text in the arguments; initView reads them lazily, shows one of two input views and sets the
 * title and hint. The right button validates the visible field, dismisses, then calls result with
 * the type and value, while the left button only dismisses.
 */
package com.smart.guitar.dialog

import android.os.Bundle
import android.text.TextUtils

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.databinding.DialogUserEditBinding
import com.smart.lib_base.BaseDialogFragment

/**
 * The callback lives only in this instance, not in the arguments, so an instance built with the
 * no-argument constructor has a null callback and never reports a result.
 */
class UserEditDialogFragment(val onInputCallback: OnInputCallback? = null) :
    BaseDialogFragment<DialogUserEditBinding>() {

    override fun getLayoutId() = R.layout.dialog_user_edit
    /**
     * requireArguments throws if no arguments were set, and a missing key reads as 0, which
     * matches no constant and so falls into the personal-info branches.
     */
    private val mType by lazy {
        requireArguments().getInt("key_type")
    }
    /**
     * May be null; TextUtils.isEmpty treats null and "" alike, so nothing is prefilled in either
     * case.
     */
    private val mDefaultValue by lazy {
        requireArguments().getString("key_content")
    }

    companion object {
        /**
         * EDIT_PERSONAL_INFO is never matched by name; any value other than 1 or 3, including 2,
         * takes the else branches.
         */
        const val DEVICE_NAME = 3
        const val EDIT_NICK_NAME = 1
        const val EDIT_PERSONAL_INFO = 2

        fun getInstance(type: Int, defaultValue: String, callback: OnInputCallback) =
            UserEditDialogFragment(callback).apply {
                arguments = bundleOf(
                    "key_type" to type,
                    "key_content" to defaultValue
                )
            }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        mBinding.run {
            // Nickname and device name share etInput, while personal info uses the separate
            // etInputPersonalInfo, so the click handler must read the same view chosen here.
            when (mType) {
                EDIT_NICK_NAME -> {
                    etInput.isVisible = true
                    if (!TextUtils.isEmpty(mDefaultValue)) {
                        etInput.setText(mDefaultValue)
                    }
                    tvTitle.text = getString(R.string.text_edit_nick_name)
                    etInput.hint = getString(R.string.text_input_nick_name)
                }
                DEVICE_NAME -> {
                    etInput.isVisible = true
                    if (!TextUtils.isEmpty(mDefaultValue)) {
                        etInput.setText(mDefaultValue)
                    }
                    tvTitle.text = getString(R.string.text_edit_device_name)
                    etInput.hint = getString(R.string.text_input_device_name)
                }
                // Any other type is treated as personal info
                else -> {
                    etInputPersonalInfo.isVisible = true
                    if (!TextUtils.isEmpty(mDefaultValue)) {
                        etInputPersonalInfo.setText(mDefaultValue)
                    }
                    tvTitle.text = getString(R.string.text_edit_personal_info)
                    etInputPersonalInfo.hint = getString(R.string.text_input_personal_info)
                }
            }
            tvLeft.setOnClickListener {
                dismiss()
            }
            tvRight.setOnClickListener {
                when (mType) {
                    EDIT_NICK_NAME -> {
                        // The background changes before validation, so it is switched even when
                        // the empty-input toast stops the submit.
                        main.setBackgroundResource(R.mipmap.icon_user_edit_bg)
                        val value = etInput.text.toString()
                        // Only an empty string is rejected; input of only spaces passes through
                        // unchanged.
                        if (TextUtils.isEmpty(value)) {
                            ToastUtils.showShort(getString(R.string.text_input_nick_name_is_empty))
                            return@setOnClickListener
                        }
                        // Dismissing comes before the callback, so the callback runs while the
                        // dialog is already closing.
                        dismiss()
                        onInputCallback?.result(mType, value)
                    }
                    DEVICE_NAME -> {
                        main.setBackgroundResource(R.mipmap.icon_user_edit_bg)
                        val value = etInput.text.toString()
                        if (TextUtils.isEmpty(value)) {
                            ToastUtils.showShort(getString(R.string.text_input_device_name_is_empty))
                            return@setOnClickListener
                        }
                        dismiss()
                        onInputCallback?.result(mType, value)
                    }
                    else -> {
                        main.setBackgroundResource(R.mipmap.icon_user_edit_1)
                        val value = etInputPersonalInfo.text.toString()
                        if (TextUtils.isEmpty(value)) {
                            ToastUtils.showShort(getString(R.string.text_input_personal_info_is_empty))
                            return@setOnClickListener
                        }
                        dismiss()
                        onInputCallback?.result(mType, value)
                    }
                }
            }
        }
    }

    override fun getWidth(): Int {
        // For example, a 1080-pixel-wide screen gives 864, with the fraction dropped by toInt.
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }

}
