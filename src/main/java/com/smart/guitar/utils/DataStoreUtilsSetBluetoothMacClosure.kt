/*
 * Stores the given MAC string under "key_ble_mac" when invoked as a suspend block.
 */
package com.smart.guitar.utils

import com.smart.lib_base.utils.DataStoreHelper
import kotlinx.coroutines.CoroutineScope

internal class DataStoreUtilsSetBluetoothMacClosure(private val mac: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The MAC is stored as given, with colons kept, unlike the chord mapping key.
        DataStoreHelper.putString(DataStoreUtils.mContext, "key_ble_mac", mac)
    }
}
