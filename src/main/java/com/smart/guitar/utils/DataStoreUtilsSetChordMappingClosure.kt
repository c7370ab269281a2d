package com.smart.guitar.utils

import com.smart.lib_base.utils.DataStoreHelper
import kotlinx.coroutines.CoroutineScope

/**
 * A MAC like "AA:BB:CC:DD:EE:FF" becomes the key "AABBCCDDEEFF", one entry per device.
 */
internal class DataStoreUtilsSetChordMappingClosure(
    private val mac: String,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Keyed by the MAC address with its colons removed
        DataStoreHelper.putInt(DataStoreUtils.mContext, mac.replace(":", ""), type)
    }
}
