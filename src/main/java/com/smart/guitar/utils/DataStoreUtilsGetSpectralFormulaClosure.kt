/*
 * Reads the saved spectral formula Int as a suspend block; the CoroutineScope it receives is never
 * used.
 */
package com.smart.guitar.utils

import com.smart.lib_base.utils.DataStoreHelper
import kotlinx.coroutines.CoroutineScope

internal class DataStoreUtilsGetSpectralFormulaClosure : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        // The key is the one DataStoreUtilsSetSpectralFormulaClosure writes.
        return DataStoreHelper.getIntSync(DataStoreUtils.mContext, "key_spectral_formula", 0)
    }
}
