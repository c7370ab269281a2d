/*
 * Parses the chosen tempo, rhythm, transposition and string tone from strings, stores them as one
 * device-data row, posts the tempo on EventBus, and finally signals the UI that the sheet
 * configuration is set.
 */
package com.smart.guitar.ui.create.viewmodel

import android.util.Log

import com.smart.guitar.data.mvi.MusicScoreStatus
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.data.room.entity.HomeDeviceDataEntity
import com.smart.guitar.vo.BpmEvent

import org.greenrobot.eventbus.EventBus

/**
 * Every value must be a decimal integer: "120" parses, but "120.0" makes toInt throw before
 * insert, so nothing is stored, posted or sent.
 */
internal suspend fun PerformanceInspectionViewModel.saveInitConfig(
    bpm: String,
    rhythmType: String,
    rhythmId: String,
    transposition: String,
    stringTone: String
) {
    Log.e(TAG, "bpm->: $bpm")
    Log.e(TAG, "rhythm->: $rhythmType -- $rhythmId")
    Log.e(TAG, "transposition->: $transposition")
    Log.e(TAG, "stringTone->: $stringTone")
    RoomManager.instance.homeDeviceDataDao.insert(
        HomeDeviceDataEntity(
            bpm = bpm.toInt(),
            transposition = transposition.toInt(),
            stringTone = stringTone.toInt(),
            rhythmStyleId = rhythmId.toInt(),
            rhythmStyleType = rhythmType.toInt()
        )
    )
    EventBus.getDefault().post(BpmEvent(bpm.toInt()))
    EventBus.getDefault().post(BpmEvent(bpm.toInt()))
    sendUiState(MusicScoreStatus.InitSheetConfig)
}
