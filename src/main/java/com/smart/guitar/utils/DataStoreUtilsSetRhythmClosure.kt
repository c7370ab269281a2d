/*
 * Saves a GuitarRhythmInfo as a JSON string under "key_rhythm" when run as a suspend block.
 */
package com.smart.guitar.utils

import com.blankj.utilcode.util.GsonUtils
import com.smart.guitar.data.bluetooth.entity.GuitarRhythmInfo
import com.smart.lib_base.utils.DataStoreHelper
import kotlinx.coroutines.CoroutineScope

internal class DataStoreUtilsSetRhythmClosure(
    private val guitarRhythmInfo: GuitarRhythmInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Gson names JSON members after the fields unless they are annotated, so renaming a field
        // can stop older saved JSON from mapping back.
        DataStoreHelper.putString(DataStoreUtils.mContext, "key_rhythm", GsonUtils.toJson(guitarRhythmInfo))
    }
}
