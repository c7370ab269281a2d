package com.smart.guitar.utils

import android.util.Log
import com.smart.lib_base.BaseViewModel
import com.smart.lib_base.IUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * flow的公共请求处理（报错）
 */
internal class ViewModelUtilsGeneralRequestDataForFlowClosure2x2(
    private val model: BaseViewModel<*, IUiState>,
    private val failCallback: (String) -> Any
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        Log.e("ViewModelUtils", "requestDataForFlow: $e")
        model.sendUiState(failCallback(e.localizedMessage ?: "unknown error") as IUiState)
    }
}
