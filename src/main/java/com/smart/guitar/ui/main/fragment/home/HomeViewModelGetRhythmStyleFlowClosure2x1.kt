/*
 * Emits exactly one value, the repository's rhythm style response, to whichever collector invokes
 * it.
 */
package com.smart.guitar.ui.main.fragment.home

import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.RhythmStyleResponse
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelGetRhythmStyleFlowClosure2x1(
    private val model: HomeViewModel
) : suspend (FlowCollector<ResponseInfo<List<RhythmStyleResponse>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseInfo<List<RhythmStyleResponse>>>) {
        // An exception from getRhythmStyle reaches the collector, and nothing is emitted.
        collector.emit(model.mMainRepository.getRhythmStyle())
    }
}
