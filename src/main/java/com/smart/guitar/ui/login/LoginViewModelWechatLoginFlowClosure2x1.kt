package com.smart.guitar.ui.login

import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.UserInfo
import kotlinx.coroutines.flow.FlowCollector

/** Loads the current user's info from the repository and emits it into the flow. */
internal class LoginViewModelWechatLoginFlowClosure2x1(
    private val viewModel: LoginViewModel
) : suspend (FlowCollector<ResponseInfo<UserInfo>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResponseInfo<UserInfo>>) {
        // Runs on each collection; if getUserInfo throws, the exception reaches the collector and
        // nothing is emitted.
        val response = viewModel.mMainRepository.getUserInfo()
        collector.emit(response)
    }
}
