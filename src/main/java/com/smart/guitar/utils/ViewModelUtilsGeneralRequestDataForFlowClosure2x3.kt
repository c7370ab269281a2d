package com.smart.guitar.utils

import com.smart.guitar.data.mvi.GeneralStatus
import com.smart.lib_base.BaseViewModel
import com.smart.lib_base.IUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * flow的公共请求处理（空闲）
 */
internal class ViewModelUtilsGeneralRequestDataForFlowClosure2x3(
    private val model: BaseViewModel<*, IUiState>
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable?) {
        model.sendUiState(GeneralStatus.IDLE)
    }
}
