/*
 * Defines the closed set of UI intents as a sealed class implementing IUiIntent. Each intent is
 * either a parameterless singleton object or a data class carrying its request inputs, such as
 * page numbers, refresh flags, device addresses or report payloads.
 */
package com.smart.guitar.data.mvi

import com.smart.guitar.data.retrofit.SongReportRequest
import com.smart.guitar.data.retrofit.TutorialZoneInfo
import com.smart.guitar.data.room.entity.GuitarDeviceInfoEntity
import com.smart.lib_base.IUiIntent
import java.io.File

/**
 * All subtypes are declared inside this sealed class, so a when expression over MainIntents can be
 * exhaustive without an else branch. Adding a subtype breaks such expressions until they handle
 * it.
 */
sealed class MainIntents : IUiIntent {


    /**
     * Parameterless objects are singletons, so matching on them checks identity.
     */
    object GetHomeDataIntent : MainIntents()

    /**
     * 扫描蓝牙设备
     */

    object ScanBluetooth : MainIntents()


    /**
     * 停止扫描蓝牙设备
     */

    object StopBluetoothScan : MainIntents()

    /**
     * 我的音乐
     */
    data class MyMusic(val pageNum: Int, val isRefresh: Boolean,val userId:String?) : MainIntents()

    /**
     * 大家在唱
     */
    data class EveryoneSing(val pageNum: Int, val isRefresh: Boolean) : MainIntents()

    /**
     * 最近唱
     */
    data class GetRecentSingIntent(val pageNum: Int, val isRefresh: Boolean) : MainIntents()

    /**
     * Data class equality compares only deviceAddress, so two intents for the same address are
     * equal.
     */
    data class ConnectBluetoothIntents(val deviceAddress: String) : MainIntents()

    data class GetBluetoothDataIntent(val deviceAddress: String) : MainIntents()


    /**
     * 收藏、取消
     */
    data class CollectSongsIntent(
        val musicId: String,
        val currentLoveState: Int,
        val position: Int
    ) :
        MainIntents()

    /**
     * 收藏、取消
     */
    data class CollectSongListIntent(
        val musicTypeId: String,
        val currentLoveState: Int,
        val position: Int
    ) :
        MainIntents()


    data class FirmwareCheckApp(val info: GuitarDeviceInfoEntity) : MainIntents()


    /**
     * files defaults to an empty list, so a report can be sent without attachments. Equality
     * includes the list contents.
     */
    data class SongUploadReportInfo(val info: SongReportRequest,val files:List<File> = emptyList()) : MainIntents()

    data class SongUploadProblemInfo(val info: SongReportRequest) : MainIntents()


    /**
     * A data object gets a readable toString, unlike the plain objects such as
     * GetStringTimbreIntent.
     */
    data object SongReportType : MainIntents()
    data object SongProblemType : MainIntents()



    object GetStringTimbreIntent : MainIntents()
    data class GetRhythmStyleIntent(val currentSelectPosition: Int) : MainIntents()
    data class GetRhythmStyleByUserIntent(val currentSelectPosition: Int) : MainIntents()

    object GetTranspositionIntent : MainIntents()

    object GetPlayConfigHxys: MainIntents()
    object GetBmpConfigIntent: MainIntents()

    /**
     * userId defaults to null, so GetUserInfoIntent() instances compare equal to each other.
     */
    data class GetUserInfoIntent(val userId:String?=null) : MainIntents()


    object TutorialsTypeIntent : MainIntents()
    data class TutorialZoneIntent(val type:Int) : MainIntents()

    data class GetSongList(val musicType:Int,val pageNum: Int, val isRefresh: Boolean) : MainIntents()


    data class TutorialStartWatchIntent(val info: TutorialZoneInfo) : MainIntents()


    data class GetMyLoveMusicTypeIntent(val pageNum: Int, val isRefresh: Boolean) : MainIntents()


    object OpenDrawerIntents : MainIntents()


    data object AboutUs:MainIntents()
    data object DefaultChordMapping:MainIntents()


    /**
     * All four values take part in equals and hashCode.
     */
    data class SelectedSongsIntent(val page: Int, val tab: Int, val type: Int,val isRefresh:Boolean) : MainIntents()

    data class GetCollectionSongsIntents(val pageNum: Int, val isRefresh: Boolean): MainIntents()

    object SelectedSongsTwoIntent : MainIntents()

}
