/*
 * Flow builder body that fetches dictionary entries of type "guitar_xys" through the fragment's
 * repository and emits the single response.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.DictInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import kotlinx.coroutines.flow.FlowCollector

class ConfigDialogFragmentRequestAllDataFlowXysClosure1x1(
    private val fragment: ConfigDialogFragment,
) : suspend (FlowCollector<ResponseInfo<List<DictInfo>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseInfo<List<DictInfo>>>) {
        // The response is emitted whatever its code, because the 200 check happens in the
        // collector.
        collector.emit(fragment.mainRepository.getDictType("guitar_xys"))
    }
}
