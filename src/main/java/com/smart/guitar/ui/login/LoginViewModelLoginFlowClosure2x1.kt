/*
 * Suspend block that fetches user info from the view model's repository and emits that single
 * response to the flow collector.
 */
package com.smart.guitar.ui.login

import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.UserInfo
import kotlinx.coroutines.flow.FlowCollector

internal class LoginViewModelLoginFlowClosure2x1(
    private val viewModel: LoginViewModel
) : suspend (FlowCollector<ResponseInfo<UserInfo>>) -> Unit {
    override suspend fun invoke(it: FlowCollector<ResponseInfo<UserInfo>>) {
        it.emit(viewModel.mMainRepository.getUserInfo())
    }
}
