/*
 * Runs the request and sends the view model Loading first, then a success or failure state per
 * outcome, and IDLE last.
 */
package com.smart.guitar.ui.login

import android.util.Log
import com.smart.guitar.data.mvi.LoginIntents
import com.smart.guitar.data.mvi.LoginStatus
import com.smart.lib_base.BaseViewModel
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
 * Collects [request] and maps its lifecycle (start, error, completion, values) to UI states of [model].
 */
internal class LoginViewModelRequestDataForFlowClosure2<T>(
    private val request: Flow<T>,
    private val model: BaseViewModel<LoginIntents, LoginStatus>,
    private val showLoading: Boolean,
    private val failCallback: (String) -> LoginStatus,
    private val successCallback: (T) -> LoginStatus
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Consecutive equal values are dropped; the first flowOn moves only the request to
        // Default, while onStart and catch run on Main under the second.
        request.distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .onStart { model.sendUiState(LoginStatus.Loading(showLoading)) }
            .catch { e ->
                Log.e("ViewModelUtils", "requestDataForFlow: $e")
                // catch sees only upstream errors, and a null message becomes "unknown error".
                model.sendUiState(failCallback.invoke(e.localizedMessage ?: "unknown error"))
            }
            .flowOn(Dispatchers.Main)
            .onCompletion {
                // This also runs after a caught error, so IDLE follows the failure state.
                model.sendUiState(LoginStatus.IDLE)
            }.collectLatest {
                // A newer value cancels a success handler that is still running.
                model.sendUiState(successCallback.invoke(it))
            }
    }
}
