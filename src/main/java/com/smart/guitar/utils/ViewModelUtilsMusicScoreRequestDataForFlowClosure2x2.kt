package com.smart.guitar.utils

import com.smart.lib_base.BaseViewModel
import com.smart.lib_base.IUiState
import kotlinx.coroutines.flow.FlowCollector

// Maps a failure of the music score request to the state built by the fail callback.
internal class ViewModelUtilsMusicScoreRequestDataForFlowClosure2x2(
    private val model: BaseViewModel<*, IUiState>,
    private val failCallback: (String) -> IUiState
) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        // The state comes from failCallback; a throwable with no localized message yields "unknown
        // error".
        model.sendUiState(failCallback(e.localizedMessage ?: "unknown error"))
    }
}
