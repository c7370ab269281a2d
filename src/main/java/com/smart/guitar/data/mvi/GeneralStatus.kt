/*
 * Defines the closed set of UI states a screen can render, implementing IUiState so that a when
 * over GeneralStatus can be exhaustive. Loading and DrawerLoading carry a visibility flag that
 * defaults to false, and three cases wrap a typed ResponseInfo payload.
 */
package com.smart.guitar.data.mvi

import com.smart.guitar.data.retrofit.ApkOtaInfo
import com.smart.guitar.data.retrofit.FirmwareCheckResponse
import com.smart.guitar.data.retrofit.MusicResourcesResponse
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.lib_base.IUiState

sealed class GeneralStatus : IUiState{
    data class Loading(val isShow: Boolean = false) : GeneralStatus()
    data class Error(val error: String , val code : Int) : GeneralStatus()
    data class VersionOta(val info: ResponseInfo<ApkOtaInfo>) : GeneralStatus()
    data class FirmwareCheckApp(val info : ResponseInfo<FirmwareCheckResponse>) : GeneralStatus()
    object IDLE : GeneralStatus()
    data class DrawerLoading(val isShow: Boolean = false) : GeneralStatus()
    data class UserZy(val info : ResponseInfo<List<MusicResourcesResponse>>) : GeneralStatus()
}
