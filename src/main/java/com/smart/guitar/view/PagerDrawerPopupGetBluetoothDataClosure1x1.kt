/*
 * Sends one command packet through the popup's MIDI manager and stores the decoded reply in the
 * shared GuitarInfo. The fourth byte of the reply selects which field ConvertUtils decodes, and
 * values with no branch are ignored. Any exception is logged and not rethrown. When that happens
 * the closing pause is skipped.
 */
package com.smart.guitar.view

import android.util.Log
import com.smart.guitar.data.bluetooth.entity.GuitarInfo
import com.smart.guitar.utils.ConvertUtils
import com.smart.lib_base.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class PagerDrawerPopupGetBluetoothDataClosure1x1(
    private val popup: PagerDrawerPopup,
    private val guitarInfo: GuitarInfo
) : suspend (ByteArray) -> Unit {
    override suspend fun invoke(msg: ByteArray) {
        try {
            // sendSync blocks, so it runs on Dispatchers.IO. A null reply skips decoding but still
            // waits the 100 ms.
            val data = withContext(Dispatchers.IO) {
                popup.mHighPerformanceMidiManager.sendSync(msg)
            }
            if (data != null) {
                // A reply shorter than four bytes throws here, and the catch below logs it.
                val data3 = data[3].toInt()
                when (data3) {
                    2 -> {//获取吉他名称
                        val deviceName = ConvertUtils.getDeviceName(data)
                        Log.e(popup.TAG, "设备名称: $deviceName")
                        guitarInfo.deviceName = deviceName
                    }

                    3 -> {//软件版本号
                        val deviceVersion = ConvertUtils.getDeviceVersion(data)
                        Log.e(popup.TAG, "获取吉他软件版本号: $deviceVersion")
                        guitarInfo.softVersion = deviceVersion
                    }

                    4 -> {//音乐版本号
                        val musicVersion = ConvertUtils.getMusicVersion(data)
                        Log.e(
                            popup.TAG,
                            "获取吉他音乐包版本号: $musicVersion -- ${Utils.bytesToHexString(data)}"
                        )
                        guitarInfo.musicVersion = musicVersion
                    }

                    5 -> {//UI版本号
                        val guitarUiVersion = ConvertUtils.getGuitarUiVersion(data)
                        Log.e(popup.TAG, "获取吉他UI版本号: $guitarUiVersion")
                        guitarInfo.uiVersion = guitarUiVersion
                    }

                    6 -> {//其他硬件信息
                        val guitarOtherInfo = ConvertUtils.getGuitarOtherInfo(data)
                        // Unlike the other branches, otherInfo is only overwritten when decoding
                        // returns non-null.
                        if (guitarOtherInfo != null) {
                            Log.e(popup.TAG, "获取吉他产品其他信息: $guitarOtherInfo")
                            guitarInfo.otherInfo = guitarOtherInfo
                        }
                    }

                    7 -> {//吉他内部硬件唯一识别码ID
                        val deviceCode = ConvertUtils.getDeviceCode(data)
                        Log.e(popup.TAG, "产品内部硬件唯一识别码ID: $deviceCode")
                        guitarInfo.deviceCode = deviceCode
                    }

                    12 -> {//固件版本号获取
                        val firmwareCode = ConvertUtils.getFirmwareCode(data)
                        Log.e(popup.TAG, "firmwareCode: $firmwareCode")
                        guitarInfo.firmwareCode = firmwareCode
                    }
                }
            }
            // Holds the coroutine 100 ms after each exchange that does not throw, so back-to-back
            // calls are spaced out.
            delay(100)
        } catch (e: Exception) {
            Log.e(popup.TAG, "getBluetoothData: $e")
        }
    }

}
