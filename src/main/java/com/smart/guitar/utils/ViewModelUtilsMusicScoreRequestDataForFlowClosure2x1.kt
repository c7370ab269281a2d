/*
 * Supplies the onStart action for the music score request flow, sending MusicScoreStatus.Loading
 * with the caller's showLoading flag before any upstream value is collected.
 */
package com.smart.guitar.utils

import com.smart.guitar.data.mvi.MusicScoreStatus
import com.smart.lib_base.BaseViewModel
import com.smart.lib_base.IUiState
import kotlinx.coroutines.flow.FlowCollector

// Sends the loading state when the music score request starts.
internal class ViewModelUtilsMusicScoreRequestDataForFlowClosure2x1(
    private val model: BaseViewModel<*, IUiState>,
    private val showLoading: Boolean
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        model.sendUiState(MusicScoreStatus.Loading(showLoading))
    }
}
