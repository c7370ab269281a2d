/*
 * Runs a request flow as a suspending block that takes a CoroutineScope, handing its start,
 * failure, completion and each emitted value to four separate handler objects built around the
 * same view model, so that one request drives the view model through a loading, result or error,
 * and final state.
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

internal class ViewModelUtilsGeneralRequestDataForFlowClosure2(
    private val request: Flow<Any?>,
    private val model: BaseViewModel<*, IUiState>,
    private val showLoading: Boolean,
    private val failCallback: (String) -> Any,
    private val successCallback: (Any?) -> Any?
) : suspend (CoroutineScope) -> Unit {

    // Upstream runs on Default; loading, error and result states are delivered on Main.
    override suspend fun invoke(scope: CoroutineScope) {
        // Because catch sits above onCompletion, a caught failure lets the flow end normally and
        // the completion handler still runs after the failure handler. Exceptions thrown inside
        // the collectLatest handler are below catch and are not handled by it.
        request.distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .onStart(ViewModelUtilsGeneralRequestDataForFlowClosure2x1(model, showLoading))
            .catch(ViewModelUtilsGeneralRequestDataForFlowClosure2x2(model, failCallback))
            .flowOn(Dispatchers.Main)
            .onCompletion(ViewModelUtilsGeneralRequestDataForFlowClosure2x3(model))
            .collectLatest(
                ViewModelUtilsGeneralRequestDataForFlowClosure2x4(
                    model,
                    successCallback
                )
            )
    }
}
