/*
 * Decodes one packet reported by the device and forwards the result to the fragment's
 * deviceReportChannel. Byte 2 selects the kind: 0x04 goes through convertPlayToDevicePlayResponse,
 * 0x06 goes through convertParagraph, and any other kind is dropped. Results are compared with the
 * paragraph of the lyric line selected in the interior adapter. trySend never suspends, so a full
 * or closed channel drops the value.
 */
package com.smart.guitar.ui.create.fragment

import com.smart.guitar.utils.ConvertUtils
import com.smart.guitar.vo.DevicePlayResponse
import kotlinx.coroutines.CoroutineScope

/** 处理设备上报的数据 */
internal class PerformanceInspectionFragmentOnReceiverClosure(
    private val byteArray: ByteArray,
    private val fragment: PerformanceInspectionFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            // Packets under 3 bytes have no kind byte and are ignored. Each kind then needs its
            // own minimum length: 6 bytes for 0x04 and 5 for 0x06.
            if (byteArray.size < 3) {
                return
            }
            val b = byteArray[2]
            val bluetoothGattAudioResponse: DevicePlayResponse
            if (b.toInt() == 0x04) {
                if (byteArray.size < 6) {
                    return
                }
                bluetoothGattAudioResponse = ConvertUtils.convertPlayToDevicePlayResponse(byteArray)
                var send = false
                val interiorAdapter = mPerformanceOuterLayerAdapter.getInteriorAdapter()
                if (interiorAdapter != null) {
                    val selectedPosition = interiorAdapter.selectedPosition
                    val lyricsInfo = interiorAdapter.items.getOrNull(selectedPosition)
                    val paragraph = lyricsInfo?.paragraph
                    // For 0x04 the response is sent whether or not param1 matches the selected
                    // paragraph's position. The send flag only keeps it from being sent twice.
                    if (paragraph != null && bluetoothGattAudioResponse.param1 == paragraph.position) {
                        send = true
                        deviceReportChannel.trySend(bluetoothGattAudioResponse)
                    }
                }
                if (!send) deviceReportChannel.trySend(bluetoothGattAudioResponse)
            } else if (b.toInt() == 0x06) {
                if (byteArray.size < 5) {
                    return
                }
                bluetoothGattAudioResponse = ConvertUtils.convertParagraph(byteArray)
                val interiorAdapter = mPerformanceOuterLayerAdapter.getInteriorAdapter()
                if (interiorAdapter != null) {
                    val selectedPosition = interiorAdapter.selectedPosition
                    // For 0x06, nothing is sent without a selection. A packet is sent only when
                    // param2 is 1 and param1 equals the paragraph position. For example, param1 3
                    // and param2 1 are sent for a paragraph at position 3.
                    if (selectedPosition == -1) {
                        return
                    }
                    val lyricsInfo = interiorAdapter.items[selectedPosition]
                    val paragraph = lyricsInfo.paragraph
                    if (paragraph != null && bluetoothGattAudioResponse.param2 == 1 && bluetoothGattAudioResponse.param1 == paragraph.position) {
                        deviceReportChannel.trySend(bluetoothGattAudioResponse)
                    }
                }
            }
        }
    }
}
