/*
 * View model for an intent-to-state loop. Intents sent by the UI are queued in an unlimited
 * channel and handled in order by handleIntent inside viewModelScope. Subclasses publish results
 * through sendUiState into a StateFlow that starts from initialState.
 */
package com.smart.lib_base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<UI : IUiIntent, US : IUiState> : ViewModel() {

    var TAG = javaClass.simpleName
        protected set

    private val _uiIntentFlow = Channel<UI>(Channel.UNLIMITED) // 无界队列，防止丢事件
    /**
     * consumeAsFlow can be collected only once, and the init block is that collector, so
     * uiIntentFlow must not be collected anywhere else.
     */
    val uiIntentFlow: Flow<UI> = _uiIntentFlow.consumeAsFlow()

    private val _state = MutableStateFlow(initialState())
    val state: StateFlow<US> = _state

    init {
        viewModelScope.launch {
            uiIntentFlow.collect {
                handleIntent(it)
            }
        }
    }

    fun sendUiIntent(uiIntent: UI) {
        viewModelScope.launch {
            _uiIntentFlow.send(uiIntent)
        }
    }

    fun sendUiState(state: US) {
        _state.value = state
    }

    val uiState: StateFlow<US>
        get() = state
    abstract fun initialState():US
    protected abstract fun handleIntent(intent: UI)

}
