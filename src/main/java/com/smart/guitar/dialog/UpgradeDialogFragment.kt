/*
 * Shows a firmware-upgrade prompt at 90% of screen width and switches to a forced mode when any
 * update flag equals "1". getInstance serializes the response to JSON in arguments, and
 * mFirmwareCheckResponse parses it back lazily. initData then hides the left button and restyles
 * the right one. The right button opens DeviceSettingActivity with true and dismisses.
 */
package com.smart.guitar.dialog

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.FirmwareCheckResponse
import com.smart.guitar.databinding.DialogUpgradeBinding
import com.smart.guitar.ui.setting.DeviceSettingActivity
import com.smart.lib_base.BaseDialogFragment

class UpgradeDialogFragment : BaseDialogFragment<DialogUpgradeBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_upgrade
    }

    override fun getWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.9).toInt()
    }

    private val mFirmwareCheckResponse: FirmwareCheckResponse? by lazy {
        // key_content must be present, because this !! sits outside the try and throws on a
        // missing key.
        val content = requireArguments().getString("key_content")!!
        // 解析失败时返回 null
        try {
            Gson().fromJson<FirmwareCheckResponse>(
                content,
                object : TypeToken<FirmwareCheckResponse>() {}.type
            )
        } catch (e: Exception) {
            null
        }
    }

    override fun initView() {
        mBinding.tvLeft.setOnClickListener {
            dismiss()
        }
        mBinding.tvRight.setOnClickListener {
            DeviceSettingActivity.startActivity(requireActivity(), true)
            dismiss()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If parsing returned null, both buttons keep their layout defaults.
        mFirmwareCheckResponse?.let {
            // The flags are compared as the string "1". For example, mcu "0" and picture "1" give
            // true, while values such as "true" count as not forced.
            val isForceUpdate: Boolean = when {
                it.mcufirmwareQzUpdate == "1" -> true
                it.pictureBinQzUpdate == "1" -> true
                it.musicBinQzUpdate == "1" -> true
                else -> false
            }
            // In forced mode the left dismiss button is hidden, leaving only the upgrade button.
            mBinding.tvLeft.isVisible = !isForceUpdate
            if (isForceUpdate) {
                mBinding.tvRight.setBackgroundResource(R.mipmap.icon_btn_bg)
            }
        }
    }

    companion object {
        fun getInstance(response: FirmwareCheckResponse): UpgradeDialogFragment {
            return UpgradeDialogFragment().apply {
                arguments = bundleOf("key_content" to Gson().toJson(response))
            }
        }
    }
}
