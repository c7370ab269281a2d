/*
 * Runs a request flow inside the given coroutine scope and sends each result to the view model as
 * a UI state. The source and the duplicate filter run on Dispatchers.Default. The start and error
 * hooks, built with showLoading and failCallback, run on Dispatchers.Main. Completion handling and
 * collection stay in the caller's context.
 */
package com.smart.guitar.utils

import com.smart.lib_base.BaseViewModel
import com.smart.lib_base.IUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * flow数据请求的协程代码块，收集结果并发送UI状态
 *
 * @property model BaseViewModel
 */
internal class ViewModelUtilsRequestDataForFlowClosure2(
    private val request: Flow<Any?>,
    private val model: BaseViewModel<*, IUiState>,
    private val showLoading: Boolean,
    private val failCallback: (String) -> IUiState,
    private val successCallback: (data: Any?) -> IUiState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .onStart(ViewModelUtilsRequestDataForFlowClosure2x1(model, showLoading))
            .catch(ViewModelUtilsRequestDataForFlowClosure2x2(model, failCallback))
            .flowOn(Dispatchers.Main)
            .onCompletion(ViewModelUtilsRequestDataForFlowClosure2x3(model))
            .collectLatest {
                // collectLatest cancels a block that is still running when a newer value arrives;
                // each value is mapped by successCallback before it is sent.
                model.sendUiState(successCallback(it))
            }
    }
}
