/*
 * Asks the connected device to change rhythm style, then switches the dialog between its system
 * and user pages. The command is sent synchronously, and a status byte in the reply picks a toast.
 * On the main thread the dialog position is then set to the type and the matching page shown. Only
 * a null reply leaves the dialog unchanged.
 */
package com.smart.guitar.ui.create.dialog

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.cmd.setRhythmStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RhythmStyleDialogFragmentSwitchStyleClosure2(
    private val type: Int,
    private val fragment: RhythmStyleDialogFragment
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val data = byteArrayOf(0, 0)
        val byteArray = setRhythmStyle(type, data)
        return try {
            val receiveByteArray = HighPerformanceMidiManager.getInstance().sendSync(byteArray)
            if (receiveByteArray == null) {
                // Returns before the page switch, so the position and the shown page stay as they
                // were.
                return null
            } else {
                // Status byte of the device reply
                val value = receiveByteArray[receiveByteArray.size - 2].toInt()
                when (value) {
                    0 -> {
                        ToastUtils.showShort(fragment.getString(R.string.text_setting_fail))
                    }
                    1 -> {
                    }
                    else -> {
                        ToastUtils.showShort(fragment.getString(R.string.text_guitar_version_old))
                    }
                }
            }
            // Runs for every status, including 0, so the page switches even when the device
            // rejects the setting.
            withContext(Dispatchers.Main) {
                fragment.mCurrentPosition.set(type)
                if (type == 0) {
                    fragment.showSystemFragment()
                } else {
                    fragment.showUserFragment()
                }
            }
            receiveByteArray
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ToastUtils.showShort(fragment.getString(R.string.text_op_fail))
                fragment.mCurrentPosition.set(type)
                if (type == 0) {
                    fragment.showSystemFragment()
                } else {
                    fragment.showUserFragment()
                }
            }
            Unit
        }
    }
}
