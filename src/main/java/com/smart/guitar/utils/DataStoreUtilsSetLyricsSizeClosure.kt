/*
 * Stores a Float size under "key_text_size"; the key says text size rather than lyrics, so search
 * for that string.
 */
package com.smart.guitar.utils

import com.smart.lib_base.utils.DataStoreHelper
import kotlinx.coroutines.CoroutineScope

internal class DataStoreUtilsSetLyricsSizeClosure(private val value: Float) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreHelper.putFloat(DataStoreUtils.mContext, "key_text_size", value)
    }
}
