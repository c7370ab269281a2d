/*
 * Captures the full generic type of a response that wraps a list of selected songs, for Gson
 * parsing.
 */
package com.smart.guitar.ui.main.fragment.music

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.SelectedSongsResponseTwo

class MusicFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x1 :
    TypeToken<ResponseInfo<List<SelectedSongsResponseTwo>>>()
