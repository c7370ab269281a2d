/*
 * Defines the screen states the main UI can receive as one sealed hierarchy implementing IUiState.
 * Each subclass carries the payload of one outcome: a Bluetooth scan or connection, stored home
 * data, parsed guitar data, or a server reply. Server replies come wrapped in ResponseInfo,
 * PageResponseInfo or BaseInfo, or as a raw ResponseBody. Loading, DrawerLoading and Error carry
 * display flags and failure details.
 */
package com.smart.guitar.data.mvi

import android.bluetooth.BluetoothDevice
import com.smart.guitar.data.bluetooth.entity.GuitarInfo
import com.smart.guitar.data.retrofit.AboutUsInfo
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.DictInfo
import com.smart.guitar.data.retrofit.FirmwareCheckResponse
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.RecentSingInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.RhythmStyleResponse
import com.smart.guitar.data.retrofit.SelectedSongsResponse
import com.smart.guitar.data.retrofit.SongReportTypeResponse
import com.smart.guitar.data.retrofit.TutorialZoneInfo
import com.smart.guitar.data.retrofit.TutorialZoneTypeInfo
import com.smart.guitar.data.retrofit.UserInfo
import com.smart.guitar.data.room.entity.HomeDeviceDataEntity
import com.smart.guitar.vo.UserRhythmStyleInfo
import com.smart.lib_base.IUiState
import okhttp3.ResponseBody

/**
 * Because the class is sealed, every subclass is declared here, so a when over a MainStatus can be
 * exhaustive without an else branch.
 */
sealed class MainStatus : IUiState {
    /**
     * IDLE and OpenDrawerStatus are singleton objects with no payload, so every use refers to the
     * same instance.
     */
    object IDLE : MainStatus()

    /**
     * devices is nullable, so a consumer must handle a state value that arrives without a device.
     */
    data class ScanBluetoothResult(val devices: BluetoothDevice?, val state: Int) : MainStatus()

    /**
     * result - 是否连接成功
     * deviceAddress - 连接设备的MAC地址
     */
    data class ConnectBluetoothStatus(val result: Boolean, val deviceAddress: String) : MainStatus()
    object OpenDrawerStatus : MainStatus()

    /** 初始化查询首页设备状态信息 */
    data class GetHomeDataStatus(val info: HomeDeviceDataEntity) : MainStatus()

    /** 手动设置当前四根弦的音调后返回的数据 */
    data class GetBmpConfigState(val data: ResponseInfo<List<String>>) : MainStatus()

    /** 手动设置当前四个指头的权重后返回的数据 */
    data class GetPlayConfigHxys(val data: ResponseInfo<List<String>>) : MainStatus()

    data class GetTranspositionState(val data: ResponseInfo<List<DictInfo>>) : MainStatus()

    /** 针对音色模式的数据返回*/
    data class GetStringTimbreState(val data: ResponseInfo<List<DictInfo>>) : MainStatus()

    data class GetRhythmStyleState(val data: ResponseInfo<List<RhythmStyleResponse>>) : MainStatus()

    /**
     * The body is an OkHttp ResponseBody, which can be read only once, so exactly one consumer
     * should parse it; the same holds for every state below that carries a ResponseBody.
     */
    data class SelectedSongsState(
        val type: Int,
        val data: ResponseBody,
        val isRefresh: Boolean
    ) : MainStatus()

    data class SelectedSongsTwoState(val data: ResponseBody) : MainStatus()

    data class GetBluetoothDataStatus(val info: GuitarInfo) : MainStatus()

    data class GetMyLoveMusicTypeState(
        val data: ResponseBody,
        val isRefresh: Boolean
    ) : MainStatus()

    data class GetRhythmStyleByUserState(val data: UserRhythmStyleInfo) : MainStatus()

    /**
     * Unlike the ResponseBody states, this page arrives already typed as SelectedSongsResponse
     * items, so no manual parsing is needed.
     */
    data class GetSongList(
        val data: PageResponseInfo<List<SelectedSongsResponse>>,
        val isRefresh: Boolean
    ) : MainStatus()

    data class SongReportType(val info: ResponseInfo<List<SongReportTypeResponse>>) : MainStatus()

    data class SongUploadReportInfo(val info: BaseInfo) : MainStatus()

    data class SongProblemType(val info: ResponseInfo<List<SongReportTypeResponse>>) : MainStatus()

    data class SongUploadProblemInfo(val info: BaseInfo) : MainStatus()

    data class GetUserInfoState(val data: ResponseInfo<UserInfo>) : MainStatus()

    data class MyMusic(
        val isRefresh: Boolean,
        val data: ResponseBody
    ) : MainStatus()

    data class EveryoneSing(
        val data: ResponseBody,
        val isRefresh: Boolean
    ) : MainStatus()

    data class GetRecentSingStatus(
        val data: PageResponseInfo<List<RecentSingInfo>>,
        val isRefresh: Boolean
    ) : MainStatus()

    data class GetCollectionSongsStatus(val data: ResponseBody, val isRefresh: Boolean) : MainStatus()
    data class GetCollectionSongsListStatus(val data: ResponseBody) : MainStatus()
    /**
     * zoneType is passed back alongside the list, so the receiver can tell which zone request
     * produced it.
     */
    data class TutorialZoneState(val zoneType:Int,val info: ResponseInfo<List<TutorialZoneInfo>>): MainStatus()
    data class TutorialsTypeState(val info: ResponseInfo<List<TutorialZoneTypeInfo>>) : MainStatus()
    data class TutorialStartWatchState(val info: ResponseInfo<TutorialZoneInfo>) : MainStatus()

    /**
     * position is a var, unlike the other fields, and as a primary-constructor property it takes
     * part in equals and hashCode, so changing it changes which states compare equal.
     */
    data class CollectSongsState(val data: BaseInfo, val currentLoveState: Int, var position: Int) : MainStatus()
    data class CollectSongListState(val data: BaseInfo, val currentLoveState: Int, var position: Int) : MainStatus()

    data class AboutUs(val info: ResponseInfo<AboutUsInfo>): MainStatus()

    data class FirmwareCheckApp(val info: ResponseInfo<FirmwareCheckResponse>) : MainStatus()

    data class DrawerLoading(val isShow: Boolean = false) : MainStatus()

    /**
     * isShow defaults to false, so Loading() with no argument means the indicator is hidden.
     */
    data class Loading(val isShow: Boolean = false) : MainStatus()
    /**
     * error defaults to an empty string but code has no default, so every Error must be given a
     * code.
     */
    data class Error(val error: String = "", val code: Int) : MainStatus()

}
