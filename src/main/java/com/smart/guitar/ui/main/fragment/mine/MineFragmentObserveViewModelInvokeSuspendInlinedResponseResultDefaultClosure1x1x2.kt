/*
 * A Gson TypeToken subclass that records ResponseInfo<PageResponseInfo<List<RecentSingInfo>>>, so
 * its nested generic type survives erasure and is available at runtime.
 */
package com.smart.guitar.ui.main.fragment.mine

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.RecentSingInfo
import com.smart.guitar.data.retrofit.ResponseInfo

class MineFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x2 : TypeToken<ResponseInfo<PageResponseInfo<List<RecentSingInfo>>>>() {}
