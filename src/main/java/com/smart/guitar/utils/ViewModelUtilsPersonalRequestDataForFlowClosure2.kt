/*
 * Wraps a personal-data request flow into UI states on the view model. It sends
 * PersonalStatus.Loading before the first value, a failCallback state on an upstream error, a
 * successCallback state for each distinct value, and PersonalStatus.IDLE once the flow ends.
 */
package com.smart.guitar.utils

import android.util.Log
import com.smart.guitar.data.mvi.PersonalStatus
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
 * flow的公共请求处理（个人）
 */
internal class ViewModelUtilsPersonalRequestDataForFlowClosure2(
    private val request: Flow<Any?>,
    private val viewModel: BaseViewModel<*, IUiState>,
    private val showLoading: Boolean,
    private val failCallback: (String) -> IUiState,
    private val successCallback: (Any?) -> IUiState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Here the request and distinctUntilChanged run on Default, and the second flowOn puts
        // onStart and catch on Main.
        request.distinctUntilChanged() // 避免重复发送
            .flowOn(Dispatchers.Default) //以上请求在Default线程
            .onStart { viewModel.sendUiState(PersonalStatus.Loading(showLoading)) }
            .catch {
                Log.e("ViewModelUtils", "requestDataForFlow: $it")
                // catch handles only upstream errors, and after it the flow ends normally, so
                // onCompletion still sends IDLE. A null message becomes "unknown error".
                viewModel.sendUiState(
                    failCallback(
                        it.localizedMessage ?: "unknown error"
                    )
                )
            }
            .flowOn(Dispatchers.Main) //onCompletion执行前回调到主线程
            .onCompletion { viewModel.sendUiState(PersonalStatus.IDLE) }
            .collectLatest {
                viewModel.sendUiState(successCallback(it))
            }
    }
}
