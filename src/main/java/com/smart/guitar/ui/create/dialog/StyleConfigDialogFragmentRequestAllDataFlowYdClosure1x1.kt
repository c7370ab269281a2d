/*
 * Flow body that asks the fragment's repository for the "guitar_yd" dictionary and emits that
 * single response. Any response code passes through here; the result collector checks it later.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.DictInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import kotlinx.coroutines.flow.FlowCollector

internal class StyleConfigDialogFragmentRequestAllDataFlowYdClosure1x1(
    private val fragment: StyleConfigDialogFragment
) : suspend (FlowCollector<ResponseInfo<List<DictInfo>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseInfo<List<DictInfo>>>) {
        val saData = fragment.mainRepository.getDictType("guitar_yd")
        collector.emit(saData)
    }
}
