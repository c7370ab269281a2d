/*
 * Start hook for a request flow: before any value is emitted, it sends BaseStatus.Loading carrying
 * showLoading to the view model, without emitting a value itself.
 */
package com.smart.guitar.utils

import com.smart.guitar.data.mvi.BaseStatus
import com.smart.lib_base.BaseViewModel
import com.smart.lib_base.IUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * flow的公共请求处理（加载）
 */
internal class ViewModelUtilsRequestDataForFlowClosure2x1(
    private val viewModel: BaseViewModel<*, IUiState>,
    private val showLoading: Boolean,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel.sendUiState(BaseStatus.Loading(showLoading))
    }
}
