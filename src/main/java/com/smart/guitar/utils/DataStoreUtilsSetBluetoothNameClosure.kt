package com.smart.guitar.utils

import com.smart.lib_base.utils.DataStoreHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Save the MAC before this runs, or the name lands under an older MAC key.
 */
internal class DataStoreUtilsSetBluetoothNameClosure(private val name: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The name is stored under the saved Bluetooth MAC as key
        DataStoreHelper.putString(DataStoreUtils.mContext, DataStoreUtils.bluetoothMac, name)
    }
}
