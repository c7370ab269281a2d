/*
 * Handles only the LoginState status. Through ViewModelUtils.responseResult it stores the returned
 * UserInfo on GuitarsApp.instance, shows a success toast and finishes the hosting activity. Every
 * other status passes through without effect.
 */
package com.smart.guitar.ui.login.fragment.pwd

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.GuitarsApp
import com.smart.guitar.R
import com.smart.guitar.data.mvi.LoginStatus
import com.smart.guitar.data.retrofit.UserInfo
import com.smart.guitar.utils.ViewModelUtils

/**
 * 登录结果：保存用户信息并关闭登录页
 */
internal class LoginPwdFragmentObserveViewModelClosure1x1(
    private val fragment: LoginPwdFragment
) : suspend (LoginStatus) -> Unit {
    override suspend fun invoke(status: LoginStatus) {
        if (status is LoginStatus.LoginState) {
            ViewModelUtils.responseResult<UserInfo>(fragment.requireContext(), status.response) {
                // The user is stored before finish, so screens resumed after the login activity
                // closes can read it.
                GuitarsApp.instance.userInfo = it
                ToastUtils.showShort(fragment.getString(R.string.text_login_success))
                fragment.requireActivity().finish()
            }
        }
    }
}
