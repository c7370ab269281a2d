/*
 * Sealed set of IUiState values for search, mirroring the intents: idle, error, loading, and one
 * result state per intent wrapping its reply.
 */
package com.smart.guitar.data.mvi

import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.SearchResultInfo
import com.smart.lib_base.IUiState
import okhttp3.ResponseBody

sealed class SearchStatus : IUiState {
    object IDLE : SearchStatus()
    data class Error(val error: String, val code: Int) : SearchStatus()
    data class Loading(val isShow: Boolean) : SearchStatus()

    data class Search(val data: ResponseInfo<List<SearchResultInfo>>) : SearchStatus()

    /**
     * position is a var, so changing it after emission also changes this state's equals and
     * hashCode results.
     */
    data class CollectSongsState(val data: BaseInfo, val currentLoveState: Int, var position: Int) : SearchStatus()

    /**
     * Keeps the raw OkHttp ResponseBody unparsed; its content can be read only once.
     */
    data class SelectedSongsTwoState(val data: ResponseBody) : SearchStatus()

}
