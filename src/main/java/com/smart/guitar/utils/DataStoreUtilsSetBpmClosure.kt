/*
 * Saves a BPM Int under "key_bpm" when invoked as a coroutine block; the scope argument goes
 * unused.
 */
package com.smart.guitar.utils

import com.smart.lib_base.utils.DataStoreHelper
import kotlinx.coroutines.CoroutineScope

internal class DataStoreUtilsSetBpmClosure(private val bpm: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreHelper.putInt(DataStoreUtils.mContext, "key_bpm", bpm)
    }
}
