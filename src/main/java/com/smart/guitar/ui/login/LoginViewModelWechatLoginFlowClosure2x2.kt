package com.smart.guitar.ui.login

import com.smart.guitar.data.retrofit.LoginInfoResponse
import kotlinx.coroutines.flow.FlowCollector

/** Emits an already received login response into the flow. */
internal class LoginViewModelWechatLoginFlowClosure2x2(
    private val response: LoginInfoResponse
) : suspend (FlowCollector<LoginInfoResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<LoginInfoResponse>) {
        // Every collection emits the same captured response exactly once; no repository call is
        // made here.
        collector.emit(response)
    }
}
