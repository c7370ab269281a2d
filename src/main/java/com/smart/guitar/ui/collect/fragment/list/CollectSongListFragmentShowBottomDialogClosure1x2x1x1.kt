/*
 * Provides a handler shaped for Flow.catch that emits nothing to the collector, so a failed flow
 * ends without delivering a value.
 */
package com.smart.guitar.ui.collect.fragment.list

import com.smart.guitar.data.retrofit.BaseInfo
import kotlinx.coroutines.flow.FlowCollector

internal class CollectSongListFragmentShowBottomDialogClosure1x2x1x1 :
    suspend (FlowCollector<BaseInfo>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseInfo>, it: Throwable) {
        // Failures of the cancel-collect request are ignored
    }
}
