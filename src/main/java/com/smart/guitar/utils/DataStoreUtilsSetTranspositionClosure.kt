/*
 * Suspend closure that, once launched in a coroutine, saves the stored transposition as an int
 * under key_transposition; the scope argument is unused.
 */
package com.smart.guitar.utils

import com.smart.lib_base.utils.DataStoreHelper
import kotlinx.coroutines.CoroutineScope

internal class DataStoreUtilsSetTranspositionClosure(
    private val transposition: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreHelper.putInt(DataStoreUtils.mContext, "key_transposition", transposition)
    }
}
