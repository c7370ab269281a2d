/*
 * Defines one device_info row: a device's name, alias and five version strings, keyed by its mac.
 */
package com.smart.guitar.data.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only alias may be null; every other column must have a value on insert.
 */
@Entity(tableName = "device_info")
data class GuitarDeviceInfoEntity(

    @ColumnInfo(name = "device_name")
    val deviceName: String,

    @PrimaryKey
    @ColumnInfo(name = "mac")
    val mac: String,

    @ColumnInfo(name = "device_alias")
    val alias: String?,

    @ColumnInfo(name = "software_version")
    val softVer: String,

    @ColumnInfo(name = "music_version")
    val musicVer: String,

    @ColumnInfo(name = "ui_version")
    val uiVer: String,

    @ColumnInfo(name = "firmware_version")
    val firmwareVer: String,

    @ColumnInfo(name = "user_version")
    val userVer: String
)
