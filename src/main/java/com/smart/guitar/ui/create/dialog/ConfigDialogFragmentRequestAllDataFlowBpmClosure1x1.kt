/*
 * Flow builder body for the bpm source: it makes one repository call for the BPM config and emits
 * that response once.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.ResponseInfo
import kotlinx.coroutines.flow.FlowCollector

class ConfigDialogFragmentRequestAllDataFlowBpmClosure1x1(
    private val fragment: ConfigDialogFragment,
) : suspend (FlowCollector<ResponseInfo<List<String>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseInfo<List<String>>>) {
        // If the call throws, nothing is emitted and the exception ends the flow.
        collector.emit(fragment.mainRepository.getBpmConfig())
    }
}
