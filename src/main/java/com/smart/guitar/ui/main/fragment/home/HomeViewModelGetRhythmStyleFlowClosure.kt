/*
 * Sends the selected rhythm style position to the device with setRhythmStyle. It then stores that
 * position through homeDeviceDataDao under the saved Bluetooth MAC, and emits true afterwards.
 */
package com.smart.guitar.ui.main.fragment.home

import com.smart.guitar.data.bluetooth.cmd.setRhythmStyle
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.utils.DataStoreUtils
import com.smart.lib_base.utils.Utils
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelGetRhythmStyleFlowClosure(
    private val currentSelectPosition: Int,
    private val model: HomeViewModel
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        // Any exception from the send or the update is swallowed. A throwing send also skips the
        // database update, and true is emitted either way.
        try {
            val byteArray = Utils.intToByteArray(currentSelectPosition)
            // The reply from sendSync is not checked, so the update runs whenever the send does
            // not throw.
            model.highPerformanceMidiManager.sendSync(
                setRhythmStyle(
                    0,
                    byteArray
                )
            )
            //保存到数据库
            RoomManager.getInstance().homeDeviceDataDao.updateRhythmStyle(
                DataStoreUtils.getBluetoothMac(),
                0,
                currentSelectPosition
            )
        } catch (ex: Exception) {
        }
        collector.emit(true)
    }
}
