/*
 * Suspend block that emits the ResponseInfo<QQLogin> it already holds, unchanged, as the only
 * value sent to the collector.
 */
package com.smart.guitar.ui.login

import com.smart.guitar.data.retrofit.QQLogin
import com.smart.guitar.data.retrofit.ResponseInfo
import kotlinx.coroutines.flow.FlowCollector

internal class LoginViewModelQqLoginFlowClosure2x2(
    private val res: ResponseInfo<QQLogin>
) : suspend (FlowCollector<ResponseInfo<QQLogin>>) -> Unit {
    override suspend fun invoke(it: FlowCollector<ResponseInfo<QQLogin>>) {
        it.emit(res)
    }
}
