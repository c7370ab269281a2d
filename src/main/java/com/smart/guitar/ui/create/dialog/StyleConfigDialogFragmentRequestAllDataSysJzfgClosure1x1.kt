package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.RhythmStyleResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that loads the rhythm styles from the repository and emits the response.
 */
internal class StyleConfigDialogFragmentRequestAllDataSysJzfgClosure1x1(
    private val fragment: StyleConfigDialogFragment
) : suspend (FlowCollector<ResponseInfo<List<RhythmStyleResponse>>>) -> Unit {

    /**
     * Emits exactly one value, the repository response, and then the flow completes. An exception
     * from getRhythmStyle reaches the collector.
     */
    override suspend fun invoke(collector: FlowCollector<ResponseInfo<List<RhythmStyleResponse>>>) {
        collector.emit(fragment.mainRepository.getRhythmStyle())
    }
}
