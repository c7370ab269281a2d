/*
 * Defines the closed set of UI states for music-score screens: loading and error markers, an idle
 * state, and results of sheet operations, each carrying a raw response body, a BaseInfo or a
 * config response. Being sealed, it lets a `when` over these states be exhaustive.
 */
package com.smart.guitar.data.mvi

import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.GenericConfigResponse
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.lib_base.IUiState
import okhttp3.ResponseBody

sealed class MusicScoreStatus : IUiState {
    data class Error(val error: String, val code: Int) : MusicScoreStatus()
    /**
     * The overlay flag defaults to false, so a plain Loading() means the loading indicator is
     * hidden.
     */
    data class Loading(val isShow: Boolean = false) : MusicScoreStatus()

    /**
     * Pairs the delete result with the Int position it applies to.
     */
    data class DeleteSheet(val data: BaseInfo, val position: Int) : MusicScoreStatus()

    /**
     * Holds an OkHttp ResponseBody, which is a one-shot stream, so whoever handles this state can
     * read its content only once.
     */
    data class MusicScoreListState(val data: ResponseBody) :
        MusicScoreStatus()

    /**
     * Stateless singleton; like IDLE, it is matched by identity and carries no payload.
     */
    object InitSheetConfig : MusicScoreStatus()

    object IDLE : MusicScoreStatus()
    data class GetSheetDesc(val data: ResponseBody) :
        MusicScoreStatus()

    data class AddSheetMusicState(val request: ResponseBody) : MusicScoreStatus()
    data class SaveSheet(val data: BaseInfo) : MusicScoreStatus()
    data class UploadCoverPage(val data: BaseInfo) : MusicScoreStatus()

    data class DrawerLoading(val isShow: Boolean = false) : MusicScoreStatus()

    data class GenericConfig(val data: ResponseInfo<List<GenericConfigResponse>>) :
        MusicScoreStatus()

    data class UpdateSheet(val info: BaseInfo) : MusicScoreStatus()
}
