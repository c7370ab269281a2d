/*
 * Builds the same pipeline as the general variant with inline lambdas and MainStatus states. It
 * sends Loading(showLoading) on start, the fail callback's state on an upstream error, the success
 * callback's state for each value that differs from the one before, and IDLE when the flow ends.
 */
package com.smart.guitar.utils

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

internal class ViewModelUtilsMainRequestDataForFlowClosure2(
    private val request: Flow<Any?>,
    private val model: BaseViewModel<*, IUiState>,
    private val showLoading: Boolean,
    private val failCallback: (String) -> IUiState,
    private val successCallback: (Any?) -> IUiState
) : suspend (CoroutineScope) -> Unit {

    // Upstream runs on Default; loading, error and result states are delivered on Main.
    override suspend fun invoke(scope: CoroutineScope) {
        request.distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .onStart {
                model.sendUiState(
                    MainStatus.Loading(showLoading)
                )
            }
            .catch {
                Log.e("ViewModelUtils", "requestDataForFlow: $it")
                // A throwable with no localized message is reported as "unknown error", so
                // failCallback always receives a non-null string.
                model.sendUiState(
                    failCallback(
                        it.localizedMessage ?: "unknown error"
                    )
                )
            }
            .flowOn(Dispatchers.Main)
            .onCompletion {
                // Runs after a normal end, after a caught failure and on cancellation, so IDLE
                // follows Loading in each of those cases.
                model.sendUiState(
                    MainStatus.IDLE
                )
            }
            .collectLatest {
                // collectLatest cancels this send if a newer value arrives before it finishes.
                model.sendUiState(
                    successCallback(it)
                )
            }
    }
}
