/*
 * Closed set of user intents for login, registration, password reset and SMS code requests,
 * implementing IUiIntent. Each case is a data class, so equality follows its fields.
 */
package com.smart.guitar.data.mvi

import com.smart.lib_base.IUiIntent

sealed class LoginIntents : IUiIntent {
        /**
         * Password and code are nullable here, so either may be absent.
         */
        data class LoginIntent(val userName: String, val password: String?, val code: String?) : LoginIntents()
        data class WeChatLoginIntents(val wxCode: String) : LoginIntents()
        data class QQLoginIntents(val openId: String) : LoginIntents()
        data class ResetPasswordIntent(val userName: String, val password: String?, val code: String?) : LoginIntents()
        data class RegisterIntents(val userName: String, val password: String?, val code: String?) : LoginIntents()
        data class LoginSmsCodeIntents(val phone: String) : LoginIntents()
        data class RegisterSmsCodeIntents(val phone: String) : LoginIntents()
}
