/*
 * Turns login-screen intents into repository calls and publishes each outcome as a LoginStatus.
 * handleIntent sends each intent to a private method that wraps one repository call in a cold
 * flow. For the three login paths, a 200 response code stores the token through DataStoreUtils and
 * switches to a follow-up flow; any other code switches to a flow built from the response. Every
 * flow goes to requestDataForFlow, which collects it in viewModelScope and maps the result or
 * failure to a status.
 */
package com.smart.guitar.ui.login

import androidx.lifecycle.viewModelScope
import com.smart.guitar.data.mvi.LoginIntents
import com.smart.guitar.data.mvi.LoginStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.NetworkService
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.utils.DataStoreUtils
import com.smart.lib_base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel<LoginIntents, LoginStatus>() {

    /**
     * Lazy, so the Retrofit service is fetched only when the first intent is handled, and once per
     * view model after that.
     */
    internal val mMainRepository by lazy {
        MainRepository(RetrofitNetwork.getService(NetworkService::class.java))
    }

    /**
     * Null password and code become empty strings through orEmpty, so the repository never
     * receives null for them. Each branch launches its own coroutine, so repeated intents run side
     * by side rather than replacing an earlier request.
     */
    override fun handleIntent(intent: LoginIntents) {
        when (intent) {
            is LoginIntents.RegisterIntents -> {
                registerAcc(intent.userName, intent.password.orEmpty(), intent.code.orEmpty())
            }

            is LoginIntents.RegisterSmsCodeIntents -> {
                registerSmsCode(intent.phone)
            }

            is LoginIntents.LoginSmsCodeIntents -> {
                loginSmsCode(intent.phone)
            }

            is LoginIntents.LoginIntent -> {
                login(intent.userName, intent.password.orEmpty(), intent.code.orEmpty())
            }

            is LoginIntents.ResetPasswordIntent -> {
                resetPassword(intent.userName, intent.password.orEmpty(), intent.code.orEmpty())
            }

            is LoginIntents.WeChatLoginIntents->{
                wechatLogin(intent.wxCode)
            }

            is LoginIntents.QQLoginIntents->{
                qqLogin(intent.openId)
            }

        }
    }

    /**
     * The token is read from the nested data.data.token here, not from data.token as in the WeChat
     * and password logins.
     */
    private fun qqLogin(openId: String) {
        val resultData = flow {
            val info = mMainRepository.wxLogin2(openId)
            emit(info)
        }.flatMapConcat { data ->
            if (data.code == 200) {
                DataStoreUtils.setToken(data.data.token)
                flow(LoginViewModelQqLoginFlowClosure2x1(this@LoginViewModel))
            } else {
                flow(LoginViewModelQqLoginFlowClosure2x2(data))
            }
        }
        // No fail callback is passed, so failures use the default and report the failure's
        // toString instead of the empty message used by password login.
        requestDataForFlow(true, resultData, { LoginStatus.LoginState(it) })
    }

    private fun wechatLogin(wxCode: String) {
        val resultData = flow {
            val info = mMainRepository.wxLogin(wxCode)
            emit(info)
        }.flatMapConcat { data ->
            if (data.code == 200) {
                DataStoreUtils.setToken(data.token)
                flow(LoginViewModelWechatLoginFlowClosure2x1(this@LoginViewModel))
            } else {
                flow(LoginViewModelWechatLoginFlowClosure2x2(data))
            }
        }
        // As with QQ login, the default fail callback applies here.
        requestDataForFlow(true, resultData, { LoginStatus.LoginState(it) })
    }

    private fun resetPassword(userName: String, password: String, code: String) {
        // The response is passed through without checking its code, so ResetPasswordStatus wraps
        // whatever the server returned, including a non-200 result.
        val resultData = flow {
            val info = mMainRepository.resetPassword(userName, password, code)
            emit(info)
        }
        requestDataForFlow(true, resultData, { LoginStatus.ResetPasswordStatus(it) }, {
            LoginStatus.Error("")
        })
    }

    private fun login(userName: String, password: String, code: String) {
        val resultData = flow {
            val info = mMainRepository.login(userName, password, code)
            emit(info)
        }.flatMapConcat { data ->
            if (data.code == 200) {
                DataStoreUtils.setToken(data.token)
                flow(LoginViewModelLoginFlowClosure2x1(this@LoginViewModel))
            } else {
                flow(LoginViewModelLoginFlowClosure2x2(data))
            }
        }
        requestDataForFlow(true, resultData, { LoginStatus.LoginState(it) }, {
            LoginStatus.Error("")
        })

    }

    private fun loginSmsCode(phone: String) {

        // The SMS-code and register requests likewise emit the raw response. Any failure becomes
        // Error with an empty message.
        val resultData = flow {
            val info = mMainRepository.loginSmsCode(phone)
            emit(info)
        }
        requestDataForFlow(true, resultData, { LoginStatus.LoginSmsCodeStatus(it) }, {
            LoginStatus.Error("")
        })

    }

    private fun registerSmsCode(phone: String) {

        val resultData = flow {
            val info = mMainRepository.registerSmsCode(phone)
            emit(info)
        }
        requestDataForFlow(true, resultData, { LoginStatus.RegisterSmsCodeStatus(it) }, {
            LoginStatus.Error("")
        })

    }

    private fun registerAcc(userName: String, password: String, code: String) {

        val resultData = flow {
            val info = mMainRepository.register(userName, password, code)
            emit(info)
        }
        requestDataForFlow(true, resultData, { LoginStatus.RegisterStatus(it) }, {
            LoginStatus.Error("")
        })

    }

    /**
     * IDLE is the status before any intent has been handled.
     */
    override fun initialState(): LoginStatus {
        return LoginStatus.IDLE
    }

    // Collects the request in the view model scope and maps its result or failure to a status.
    fun <T> BaseViewModel<LoginIntents, LoginStatus>.requestDataForFlow(
        showLoading: Boolean = true,
        request: Flow<T>,
        successCallback: (T) -> LoginStatus,
        failCallback: (Any) -> LoginStatus = { LoginStatus.Error(it.toString()) }
    ): Job {
        // The closure receives the request, this receiver, the loading flag and both callbacks.
        // The returned Job would allow cancellation, but every caller in this class ignores it.
        return viewModelScope.launch(
            block = LoginViewModelRequestDataForFlowClosure2(
                request, this, showLoading, failCallback, successCallback
            )
        )
    }
}
