/*
 * Sends a rhythm style change for the given type through the MIDI manager and acts on the status
 * byte of the reply. Status 1 stores the type on the fragment, saves it for the current Bluetooth
 * MAC and shows the system or user fragment. Status 0 and other values only show a toast. A null
 * reply returns null without a toast, and any exception is caught and reported by a toast.
 */
package com.smart.guitar.ui.main.fragment.home

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.cmd.setRhythmStyle
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.utils.DataStoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeFragmentSwitchStyleClosure2(
    private val type: Int,
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The command carries the style type plus a two-byte zero payload.
        val cmd = setRhythmStyle(
            type,
            byteArrayOf(
                0,
                0
            )
        )
        return try {
            // Because "also" returns its receiver, the closure's result is the reply bytes, or
            // null, or the value of the catch block.
            fragment.mHighPerformanceMidiManager.sendSync(cmd)?.also {
                // The second-to-last byte of the response carries the result status
                when (it[it.size - 2].toInt()) {
                    //失败
                    0 -> ToastUtils.showShort(fragment.getString(R.string.text_setting_fail))
                    //成功
                    1 -> {
                        // All of the success work runs on the main dispatcher: the position
                        // update, the database write and the fragment switch.
                        withContext(Dispatchers.Main) {
                            fragment.mCurrentPosition.set(type)
                            RoomManager.getInstance().homeDeviceDataDao.updateRhythmStyle(
                                DataStoreUtils.bluetoothMac,
                                type,
                                0
                            )
                            // Type 0 shows the system fragment, and every other type shows the
                            // user fragment.
                            when (type) {
                                0 -> fragment.showSystemFragment()
                                else -> fragment.showUserFragment()
                            }
                        }
                    }

                    else -> ToastUtils.showShort(fragment.getString(R.string.text_guitar_version_old))
                }
            }
        } catch (e: Exception) {
            // The failure toast here is posted on the main dispatcher, while the status 0 and
            // fallback toasts above run in the caller's context.
            withContext(Dispatchers.Main) {
                ToastUtils.showShort(fragment.getString(R.string.text_op_fail))
            }
        }
    }
}
