/*
 * Captures the generic type ResponseInfo<UserInfo> as a Gson TypeToken so it can be read at
 * runtime.
 */
package com.smart.guitar.ui.login.fragment.pwd

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.UserInfo

class LoginPwdFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x1 :
    TypeToken<ResponseInfo<UserInfo>>()
