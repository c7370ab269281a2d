/*
 * Saves the given Boolean under "key_first" when the block runs, leaving the coroutine scope
 * unused.
 */
package com.smart.guitar.utils

import com.smart.lib_base.utils.DataStoreHelper
import kotlinx.coroutines.CoroutineScope

internal class DataStoreUtilsSetFirstEntryClosure(private val value: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreHelper.putBoolean(DataStoreUtils.mContext, "key_first", value)
    }
}
