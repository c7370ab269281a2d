/*
 * Flow body that fetches the BPM configuration from the fragment's repository and emits the
 * response once, whatever its code. The result collector checks the code later.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.ResponseInfo
import kotlinx.coroutines.flow.FlowCollector

internal class StyleConfigDialogFragmentRequestAllDataFlowBpmClosure1x1(
    private val fragment: StyleConfigDialogFragment
) : suspend (FlowCollector<ResponseInfo<List<String>>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseInfo<List<String>>>) {
        // 后台接口数据
        val modelData = fragment.mainRepository.getBpmConfig()
        collector.emit(modelData)
    }
}
