/*
 * Saves the Boolean isPlainTextOnly under "key_score_display_mode" when the block runs; the passed
 * CoroutineScope is ignored, so any scope works.
 */
package com.smart.guitar.utils

import com.smart.lib_base.utils.DataStoreHelper
import kotlinx.coroutines.CoroutineScope

internal class DataStoreUtilsSetScoreDisplayModeClosure(
    private val isPlainTextOnly: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreHelper.putBoolean(DataStoreUtils.mContext, "key_score_display_mode", isPlainTextOnly)
    }
}
