/*
 * Writes the spectral formula Int under "key_spectral_formula", the key the getter closure reads,
 * when invoked as a suspend block.
 */
package com.smart.guitar.utils

import com.smart.lib_base.utils.DataStoreHelper
import kotlinx.coroutines.CoroutineScope

internal class DataStoreUtilsSetSpectralFormulaClosure(private val type: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreHelper.putInt(DataStoreUtils.mContext, "key_spectral_formula", type)
    }
}
