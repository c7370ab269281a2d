/*
 * Mirrors the BPM stored by the Room DAO for the current Bluetooth address into the BPM label.
 * Each distinct number is turned into text. In update mode it goes into qpzs.bpm and is saved.
 * Otherwise it is reported to the listener as code 3 with false.
 */
package com.smart.guitar.ui.create.dialog

import androidx.lifecycle.lifecycleScope
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.utils.DataStoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * 获取BPM
 */
internal class StyleConfigDialogFragmentRequestAllDataClosure1x1x3(
    private val fragment: StyleConfigDialogFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RoomManager.instance.homeDeviceDataDao
            .queryBpmByByMacFlow(DataStoreUtils.getBluetoothMac())
            .distinctUntilChanged()
            .collect {
                val bpm = it.toString()
                fragment.mBinding.tvBpmValue.text = bpm
                if (fragment.isUpdate) {
                    fragment.qpzs?.bpm = bpm
                    // The save is launched separately, so the next emission is not held up.
                    fragment.lifecycleScope.launch { fragment.update {} }
                } else {
                    fragment.mListener?.result(3, bpm, false)
                }
            }
    }
}
