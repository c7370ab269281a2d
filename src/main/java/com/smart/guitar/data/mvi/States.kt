/*
 * UI states as a closed set: idle, an error message, or a loading toggle.
 */
package com.smart.guitar.data.mvi

import com.smart.lib_base.IUiState

sealed class States : IUiState {

    object IDLE : States()

    data class Error(val error: String): States()

    data class Loading(val isShow:Boolean): States()

}
