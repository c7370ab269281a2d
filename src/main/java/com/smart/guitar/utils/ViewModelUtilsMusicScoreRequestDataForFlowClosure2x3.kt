package com.smart.guitar.utils

import com.smart.guitar.data.mvi.MusicScoreStatus
import com.smart.lib_base.BaseViewModel
import com.smart.lib_base.IUiState
import kotlinx.coroutines.flow.FlowCollector

// Resets to the idle state once the music score request completes.
internal class ViewModelUtilsMusicScoreRequestDataForFlowClosure2x3(
    private val model: BaseViewModel<*, IUiState>
) : suspend (FlowCollector<*>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable?) {
        // The completion cause is ignored: success, failure and cancellation all end in the idle
        // state.
        model.sendUiState(MusicScoreStatus.IDLE)
    }
}
