/*
 * Drives a request flow and reports each phase through sendUiState: Loading at start, the
 * failCallback state on an exception, the successCallback state for each value, and IDLE when the
 * flow ends.
 */
package com.smart.guitar.ui.main.fragment.home

import android.util.Log
import com.smart.guitar.data.mvi.MainStatus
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
 * Collects the request flow and maps its start, failure, completion and values to UI states.
 */
internal class HomeViewModelRequestDataForFlowClosure2<T>(
    private val request: Flow<T>,
    private val thisRequestDataForFlow: BaseViewModel<*, IUiState>,
    private val showLoading: Boolean,
    private val failCallback: (msg: String) -> IUiState,
    private val successCallback: (it: T) -> IUiState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Upstream work runs on Dispatchers.Default; the second flowOn puts onStart and catch on
        // Main, while onCompletion and collection keep the caller's context. Consecutive equal
        // values are dropped.
        request.distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .onStart { thisRequestDataForFlow.sendUiState(MainStatus.Loading(showLoading)) }
            .catch {
                Log.e("ViewModelUtils", "requestDataForFlow: $it")
                // Falls back to "unknown error" when the message is null; catch ends the flow
                // normally, so onCompletion still sends IDLE.
                thisRequestDataForFlow.sendUiState(
                    failCallback.invoke(it.localizedMessage ?: "unknown error")
                )
            }
            .flowOn(Dispatchers.Main)
            .onCompletion { thisRequestDataForFlow.sendUiState(MainStatus.IDLE) }
            .collectLatest {
                // collectLatest cancels an unfinished handler when a newer value arrives.
                thisRequestDataForFlow.sendUiState(successCallback.invoke(it))
            }
    }
}
