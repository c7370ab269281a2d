package com.smart.guitar.utils

import com.smart.guitar.data.mvi.GeneralStatus
import com.smart.lib_base.BaseViewModel
import com.smart.lib_base.IUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * flow的公共请求处理（加载）
 */
internal class ViewModelUtilsGeneralRequestDataForFlowClosure2x1(
    private val model: BaseViewModel<*, IUiState>,
    private val showLoading: Boolean
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        model.sendUiState(GeneralStatus.Loading(showLoading))
    }
}
