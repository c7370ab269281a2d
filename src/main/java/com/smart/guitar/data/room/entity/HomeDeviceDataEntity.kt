/*
 * Defines one home_device_data row holding a device's bpm, accompaniment style type and id,
 * transposition and string tone, each defaulting to 0.
 */
package com.smart.guitar.data.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.smart.guitar.utils.DataStoreUtils

/**
 * The mac default is read from DataStoreUtils.bluetoothMac each time an instance is built without
 * one.
 */
@Entity(tableName = "home_device_data")
data class HomeDeviceDataEntity(
    @PrimaryKey
    @ColumnInfo(name = "mac")
    var mac: String = DataStoreUtils.bluetoothMac,

    @ColumnInfo(name = "beat_rhythm")
    var bpm: Int = 0,

    @ColumnInfo(name = "accompaniment_style_type")
    var rhythmStyleType: Int = 0,

    @ColumnInfo(name = "accompaniment_style_id")
    var rhythmStyleId: Int = 0,

    @ColumnInfo(name = "transposition")
    var transposition: Int = 0,

    @ColumnInfo(name = "string_tone")
    var stringTone: Int = 0
)
