package com.smart.guitar.utils

import com.smart.lib_base.BaseViewModel
import com.smart.lib_base.IUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * flow的公共请求处理（结果）
 */
internal class ViewModelUtilsGeneralRequestDataForFlowClosure2x4(
    private val model: BaseViewModel<*, IUiState>,
    private val successCallback: (Any?) -> Any?
) : suspend (Any?) -> Unit {

    override suspend fun invoke(data: Any?) {
        model.sendUiState(successCallback(data) as IUiState)
    }
}
