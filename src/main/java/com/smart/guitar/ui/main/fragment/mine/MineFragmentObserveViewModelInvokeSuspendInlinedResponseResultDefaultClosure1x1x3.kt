/*
 * A Gson TypeToken subclass that records ResponseInfo<AboutUsInfo>, so its full generic type is
 * available at runtime.
 */
package com.smart.guitar.ui.main.fragment.mine

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.AboutUsInfo
import com.smart.guitar.data.retrofit.ResponseInfo

class MineFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x3 : TypeToken<ResponseInfo<AboutUsInfo>>() {}
