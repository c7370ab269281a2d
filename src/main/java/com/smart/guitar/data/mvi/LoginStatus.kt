/*
 * Closed set of login-screen UI states: idle, an error message, a loading flag, and one result
 * state per login, SMS-code, registration or password-reset request.
 */
package com.smart.guitar.data.mvi

import com.smart.lib_base.IUiState

import okhttp3.ResponseBody

sealed class LoginStatus : IUiState {
    object IDLE : LoginStatus()

    data class Error(val error: String) : LoginStatus()

    data class Loading(val isShow: Boolean) : LoginStatus()

    /**
     * The login results hold the response as Any, so consumers must cast it.
     */
    data class LoginState(val response: Any) : LoginStatus()

    data class WeChatLoginStatus(val response: Any) : LoginStatus()

    data class QQLoginStatus(val response: Any) : LoginStatus()

    /**
     * OkHttp's ResponseBody is a one-shot stream, so only one reader can consume it.
     */
    data class LoginSmsCodeStatus(val response: ResponseBody) : LoginStatus()

    data class RegisterStatus(val response: ResponseBody) : LoginStatus()

    data class RegisterSmsCodeStatus(val response: ResponseBody) : LoginStatus()

    data class ResetPasswordStatus(val response: ResponseBody) : LoginStatus()
}
