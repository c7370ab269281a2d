package com.smart.guitar.ui.create.fragment

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.utils.ConvertUtils
import com.smart.guitar.vo.MusicSheetInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * Compares the style reported by the device with the sheet's style and
 * opens the settings when they differ.
 */
class PerformanceInspectionFragmentCheckStyleClosure1x1(private val info: MusicSheetInfo,private val fragment: PerformanceInspectionFragment) :
    HighPerformanceMidiManager.MidiResponseCallback {
    override fun onSuccess(response: ByteArray?) {
        response?.let {
            val list = ConvertUtils.convertUserStyle(it)
            if (list.isNotEmpty()) {
                if (list.first() != info.zdy.style){
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        ToastUtils.showShort(fragment.getString(R.string.text_style_inconsistent))
                        fragment.mBinding.btnSetting.postDelayed({
                            fragment.mBinding.btnSetting.performClick()
                        }, 1000L)
                    }
                }
            }
        }

    }

    override fun onError(e: Exception?) {

    }
}
