/*
 * Stores and reads per-device info rows in device_info, keyed by mac, including an alias that can
 * be edited on its own.
 */
package com.smart.guitar.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.smart.guitar.data.room.entity.GuitarDeviceInfoEntity

@Dao
interface GuitarDeviceInfoDao {

    /**
     * REPLACE overwrites the whole row for an existing mac, so inserting with a null alias clears
     * an alias set earlier; updateAliasByMac changes nothing when no row has that mac.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: GuitarDeviceInfoEntity)

    @Query("SELECT * FROM device_info WHERE mac = :mac LIMIT 1")
    fun queryInfoByMac(mac: String): GuitarDeviceInfoEntity?

    @Query("SELECT device_alias FROM device_info WHERE mac = :mac LIMIT 1")
    fun queryAliasByMac(mac: String): String?

    @Query("Update device_info set device_alias =:alias where mac == :mac")
    fun updateAliasByMac(mac: String, alias: String?)
}
