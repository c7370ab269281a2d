/*
 * Flow builder body for the rhythm-style source: one suspending repository call whose response is
 * emitted once and becomes the jzfg part of the combined data.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.RhythmStyleResponse
import kotlinx.coroutines.flow.FlowCollector

class ConfigDialogFragmentRequestAllDataSysJzfgClosure1x1(
    private val fragment: ConfigDialogFragment,
) : suspend (FlowCollector<ResponseInfo<List<RhythmStyleResponse>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseInfo<List<RhythmStyleResponse>>>) {
        // Nothing is emitted if the call throws.
        collector.emit(fragment.mainRepository.getRhythmStyle())
    }
}
