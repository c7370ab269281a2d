/*
 * A Gson TypeToken subclass that records ResponseInfo<UserInfo>, so its full generic type is
 * available at runtime.
 */
package com.smart.guitar.ui.main.fragment.mine

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.UserInfo

class MineFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x1 : TypeToken<ResponseInfo<UserInfo>>() {}
