/*
 * Captures the full nested type of a paged song-list response as a Gson TypeToken, so parsing
 * keeps its generic arguments.
 */
package com.smart.guitar.ui.song

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.SelectedSongsResponse

class SongListActivityObserveViewModelInlinedResponseResultDefaultClosure : TypeToken<ResponseInfo<PageResponseInfo<List<SelectedSongsResponse>>>>() {
}
