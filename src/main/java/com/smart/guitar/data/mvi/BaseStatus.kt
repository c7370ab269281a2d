/*
 * Models a shared UI state as either idle, a loading flag, or an error message.
 */
package com.smart.guitar.data.mvi

import com.smart.lib_base.IUiState

sealed class BaseStatus:IUiState.BaseState {
    object IDLE:BaseStatus()
    data class Loading(val isShow:Boolean):BaseStatus()
    data class Error(val error:String):BaseStatus()
}
