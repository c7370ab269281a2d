/*
 * Suspend block that emits the LoginInfoResponse it was built with as the only value of a flow,
 * without another request.
 */
package com.smart.guitar.ui.login

import com.smart.guitar.data.retrofit.LoginInfoResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LoginViewModelLoginFlowClosure2x2(
    private val res: LoginInfoResponse
) : suspend (FlowCollector<LoginInfoResponse>) -> Unit {
    override suspend fun invoke(it: FlowCollector<LoginInfoResponse>) {
        it.emit(res)
    }
}
