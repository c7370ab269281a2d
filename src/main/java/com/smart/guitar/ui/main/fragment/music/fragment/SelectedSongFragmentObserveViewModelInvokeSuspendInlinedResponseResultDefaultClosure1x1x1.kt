/*
 * A Gson TypeToken that keeps the full generic type ResponseInfo<BaseInfo> available for
 * deserialization despite type erasure.
 */
package com.smart.guitar.ui.main.fragment.music.fragment

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.ResponseInfo

class SelectedSongFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x1 :
    TypeToken<ResponseInfo<BaseInfo>>()
