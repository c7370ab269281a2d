/*
 * Dispatches one raw device packet by the command byte at index 2, running as a coroutine body for
 * the fragment. Packets with 0x04 and 0x06 end the top auto-scroll animation and are queued on
 * deviceReportChannel. A 0x03 packet either applies paragraph timing or records a BPM in
 * fragment.data and in Room, keyed by the stored Bluetooth MAC. Any other command byte is ignored.
 */
package com.smart.guitar.ui.create.fragment

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.smart.guitar.data.bluetooth.DeviceConfigBpmGuard
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.utils.ConvertUtils
import com.smart.guitar.utils.DataStoreUtils
import kotlinx.coroutines.CoroutineScope

internal class PerformancePracticeFragmentOnReceiverClosure(
    private val byteArray: ByteArray,
    private val fragment: PerformancePracticeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This guards the read of index 2, so a 2-byte packet returns before the command byte is
        // read.
        if (byteArray.size < 3) return
        when (byteArray[2]) {
            0x04.toByte() -> {
                // Each branch checks its own minimum length before decoding. For example, a 5-byte
                // 0x04 packet is dropped here.
                if (byteArray.size < 6) return
                val deviceResponse = ConvertUtils.convertPlayToDevicePlayResponse(byteArray)
                Log.w(fragment.TAG, "onReceiver(0x04): ${GsonUtils.toJson(deviceResponse)}")
                // send records whether the matched path already offered the report, so each
                // response is offered to the channel once.
                var send = false
                if (fragment.topAutoScrollAnimator != null && fragment.topAutoScrollAnimator?.isRunning == true) fragment.topAutoScrollAnimator?.end()
                fragment.mPerformanceOuterLayerAdapter.getInteriorAdapter()?.apply {
                    val pitch =
                        items.getOrNull(selectedPosition)?.paragraph
                    if (deviceResponse.param1 == pitch?.position) {
                        send = true
                        fragment.deviceReportChannel.trySend(deviceResponse)
                    }
                }
                if (!send) fragment.deviceReportChannel.trySend(deviceResponse)
            }

            0x03.toByte() -> {
                // Paragraph timing messages are tested before the 0x51 check below, and their
                // handling ends here.
                if (TopParagraphTimingProtocol.isParagraphTimingMessage(byteArray)) {
                    fragment.applyParagraphTimingResponse(byteArray)
                    return
                }
                if (byteArray.size < 5 || byteArray[1] != 0x51.toByte()) return
                
                // 忽略设备上报的 BPM，改用待下发的手机 BPM
                if (DeviceConfigBpmGuard.shouldIgnoreDeviceBpm()) {
                    // While the guard is active, the phone BPM is written to the sheet even when
                    // it is 0. Room is updated only for a positive value.
                    val phoneBpm = DeviceConfigBpmGuard.getPendingPhoneBpm()
                    fragment.data?.bpm = phoneBpm.toString()
                    if (phoneBpm > 0) {
                        val homeDeviceDataDao = RoomManager.getInstance().homeDeviceDataDao
                        homeDeviceDataDao.updateBpm(DataStoreUtils.bluetoothMac, phoneBpm)
                    }
                    return
                }
                
                // The BPM decoded from the device is written to both the sheet and Room without
                // any further check.
                val bpm = ConvertUtils.getBpmByArray(byteArray, true)
                fragment.data?.bpm = bpm.toString()
                val homeDeviceDataDao = RoomManager.getInstance().homeDeviceDataDao
                homeDeviceDataDao.updateBpm(DataStoreUtils.bluetoothMac, bpm)
            }

            0x06.toByte() -> {
                if (byteArray.size < 5) return
                if (fragment.topAutoScrollAnimator != null && fragment.topAutoScrollAnimator?.isRunning == true) fragment.topAutoScrollAnimator?.end()
                val parameter = ConvertUtils.convertParagraph(byteArray)
                var send = false
                fragment.mPerformanceOuterLayerAdapter.getInteriorAdapter()?.apply {
                    // Unlike 0x04, this path checks selectedPosition against -1. A matched send
                    // also requires param2 to equal 1.
                    if (selectedPosition != -1) {
                        val pitch =
                            items.getOrNull(selectedPosition)?.paragraph
                        if (parameter.param2 == 1 && parameter.param1 == pitch?.position) {
                            send = true
                            fragment.deviceReportChannel.trySend(parameter)
                        }
                    }
                }
                // A report that did not match the selected paragraph is still offered once, so
                // every 0x06 packet of at least 5 bytes reaches the channel.
                if (!send) fragment.deviceReportChannel.trySend(parameter)
            }
        }
    }
}
