/*
 * Records the chosen style against the current Bluetooth MAC in Room, then returns a flow that
 * queries the style total.
 */
package com.smart.guitar.ui.main.fragment.home

import com.smart.guitar.data.bluetooth.cmd.getStyleTotalBytes
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.utils.DataStoreUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Stores the selected rhythm style for the current device, then queries the style total.
 */
internal class HomeViewModelGetRhythmStyleByUserFlowClosure2(
    private val currentSelectPosition: Int,
    private val viewModel: HomeViewModel
) : suspend (ByteArray) -> Flow<ByteArray> {

    override suspend fun invoke(bytes: ByteArray): Flow<ByteArray> {
        // This update runs as soon as invoke is called, before the returned flow is collected.
        RoomManager.getInstance().homeDeviceDataDao.updateRhythmStyle(
            DataStoreUtils.bluetoothMac, 1, currentSelectPosition
        )
        return flow {
            // Deferred: sendSync runs once for each collection of the returned flow.
            val res2 = viewModel.highPerformanceMidiManager.sendSync(getStyleTotalBytes(1))
            emit(res2)
        }
    }
}
