/*
 * Watches the rhythm style stored for the current Bluetooth MAC and passes each distinct value to
 * RhythmStyleCollector, which updates the fragment's second config item.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.utils.DataStoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class ConfigDialogFragmentRequestAllDataClosure1x1x1(
    private val fragment: ConfigDialogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The MAC is read once per run, and distinctUntilChanged drops repeated equal values.
        RoomManager.getInstance()
            .homeDeviceDataDao
            .queryRhythmStyleByByMacFlow(DataStoreUtils.getBluetoothMac())
            .distinctUntilChanged()
            .collect(RhythmStyleCollector(fragment))
    }
}
