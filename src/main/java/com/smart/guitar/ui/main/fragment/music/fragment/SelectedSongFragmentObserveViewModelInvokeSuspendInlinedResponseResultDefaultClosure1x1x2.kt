/*
 * A Gson TypeToken that keeps the full generic type ResponseInfo<List<SelectedSongsResponse>>
 * available at runtime, so a list payload can be deserialized.
 */
package com.smart.guitar.ui.main.fragment.music.fragment

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.SelectedSongsResponse

class SelectedSongFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x2 :
    TypeToken<ResponseInfo<List<SelectedSongsResponse>>>()
