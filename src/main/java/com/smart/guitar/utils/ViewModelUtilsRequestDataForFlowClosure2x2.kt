/*
 * Error hook for a request flow's catch step. It logs the throwable and sends the state that
 * failCallback builds from its message, falling back to "unknown error". It emits no replacement
 * value, so the flow then completes.
 */
package com.smart.guitar.utils

import android.util.Log
import com.smart.lib_base.BaseViewModel
import com.smart.lib_base.IUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * flow的公共请求处理（报错）
 */
internal class ViewModelUtilsRequestDataForFlowClosure2x2(
    private val viewModel: BaseViewModel<*, IUiState>,
    private val failCallback: (String) -> IUiState,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        Log.e("ViewModelUtils", "requestDataForFlow: $e")
        viewModel.sendUiState(
            failCallback(
                e.localizedMessage ?: "unknown error"
            )
        )
    }
}
