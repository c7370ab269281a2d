/*
 * Sealed set of IUiState values for account operations: an idle singleton, an error carrying a
 * message and code, a loading flag, and one result state per operation, each wrapping the server
 * reply.
 */
package com.smart.guitar.data.mvi

import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.UpdateUserInfoRequest
import com.smart.lib_base.IUiState

sealed class PersonalStatus : IUiState {
    object IDLE : PersonalStatus()

    data class Error(val error: String, val code: Int) : PersonalStatus()

    data class Loading(val isShow: Boolean) : PersonalStatus()

    /**
     * Pairs the server reply with the UpdateUserInfoRequest and an Int type; data-class equality
     * compares all three fields.
     */
    data class UpdateUserInfoState(val userInfo: BaseInfo, val info: UpdateUserInfoRequest, val type: Int) : PersonalStatus()


    data class LogoutState(val info: BaseInfo) : PersonalStatus()

    data class DeleteUser(val info: ResponseInfo<Any>) : PersonalStatus()

    data class UpdateUserPicState(val info : BaseInfo):PersonalStatus()
}
