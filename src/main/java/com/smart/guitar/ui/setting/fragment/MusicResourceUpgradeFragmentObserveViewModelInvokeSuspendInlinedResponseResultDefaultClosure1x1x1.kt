/*
 * Captures the generic type ResponseInfo<List<MusicResourcesResponse>> so that Gson can
 * deserialize that full parameterized response type.
 */
package com.smart.guitar.ui.setting.fragment

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.MusicResourcesResponse
import com.smart.guitar.data.retrofit.ResponseInfo

class MusicResourceUpgradeFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x1 : TypeToken<ResponseInfo<List<MusicResourcesResponse>>>() {
}
