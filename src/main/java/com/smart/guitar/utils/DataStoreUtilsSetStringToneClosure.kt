/*
 * Suspend closure that, once launched in a coroutine, saves the stored string tone as an int under
 * key_string_tone; the scope argument is unused.
 */
package com.smart.guitar.utils

import com.smart.lib_base.utils.DataStoreHelper
import kotlinx.coroutines.CoroutineScope

internal class DataStoreUtilsSetStringToneClosure(
    private val stringTone: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreHelper.putInt(DataStoreUtils.mContext, "key_string_tone", stringTone)
    }
}
