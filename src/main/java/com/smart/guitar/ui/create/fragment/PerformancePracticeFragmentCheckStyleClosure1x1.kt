/*
 * Decodes a device reply into the user style and compares its first entry with the sheet's zdy
 * style. On a mismatch it warns the user and then taps the settings button programmatically.
 */
package com.smart.guitar.ui.create.fragment

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.utils.ConvertUtils
import com.smart.guitar.vo.MusicSheetInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PerformancePracticeFragmentCheckStyleClosure1x1(
    private val success: MusicSheetInfo,
    private val fragment: PerformancePracticeFragment
) : HighPerformanceMidiManager.MidiResponseCallback {
        override fun onSuccess(response: ByteArray?) {
            if (response != null) {
                val style = ConvertUtils.convertUserStyle(response)
                // The isNotEmpty check has to come first, because first() throws on an empty
                // result.
                if (style.isNotEmpty() && style.first() != success.zdy?.style) {
                    // This runs on Dispatchers.Main, so the toast and view calls happen on the
                    // main thread whichever thread delivers the response.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        ToastUtils.showShort(fragment.getString(R.string.text_style_inconsistent))
                        // The simulated tap is posted to the button with a 1000 ms delay, so it
                        // fires one second after the toast.
                        fragment.mBinding.btnSetting.postDelayed({ fragment.mBinding.btnSetting.performClick() }, 1000)
                    }
                }
            }
        }

        override fun onError(e: Exception?) {

        }
}
