/*
 * Reads and updates the per-device home settings in home_device_data, one row per mac. Each Flow
 * query emits again whenever the table changes, so observers of bpm, rhythm style, transposition
 * or string tone see every change made through the matching update method.
 */
package com.smart.guitar.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.smart.guitar.data.room.entity.HomeDeviceDataEntity
import com.smart.guitar.vo.RhythmStyleInfo

import kotlinx.coroutines.flow.Flow

@Dao
interface HomeDeviceDataDao {

    @Query("SELECT * FROM home_device_data WHERE mac = :mac LIMIT 1")
    fun query(mac: String): HomeDeviceDataEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: HomeDeviceDataEntity)

    @Transaction
    @Query("SELECT * FROM home_device_data WHERE mac = :mac LIMIT 1")
    fun queryByMac(mac: String): Flow<HomeDeviceDataEntity?>

    /**
     * Aliases rename the stored columns to rhythm_style_type and rhythm_style_id so Room can fill
     * RhythmStyleInfo from them.
     */
    @Query("SELECT accompaniment_style_type AS rhythm_style_type, accompaniment_style_id AS rhythm_style_id FROM home_device_data WHERE mac = :mac LIMIT 1")
    fun queryRhythmStyleByByMacFlow(mac: String): Flow<RhythmStyleInfo?>

    /**
     * Each update returns the number of rows changed; 0 means no row exists yet for that mac and
     * one must be inserted first.
     */
    @Query("UPDATE home_device_data set beat_rhythm =:bpm where mac == :mac")
    fun updateBpm(mac: String, bpm: Int):Int

    @Query("SELECT beat_rhythm FROM home_device_data WHERE mac = :mac LIMIT 1")
    fun queryBpmByByMacFlow(mac: String): Flow<Int>

    /**
     * Writes type and id in one statement, so observers never see one changed without the other.
     */
    @Query("UPDATE home_device_data set accompaniment_style_type =:rhythmStyleType, accompaniment_style_id =:rhythmStyleId where mac == :mac")
    fun updateRhythmStyle(mac: String, rhythmStyleType: Int, rhythmStyleId: Int):Int

    @Query("UPDATE home_device_data set transposition =:transposition where mac == :mac")
    fun updateTransposition(mac: String, transposition: Int):Int

    @Query("SELECT transposition FROM home_device_data WHERE mac = :mac LIMIT 1")
    fun queryTranspositionByByMacFlow(mac: String): Flow<Int>

    @Query("UPDATE home_device_data set string_tone =:stringTone where mac == :mac")
    fun updateStringTone(mac: String, stringTone: Int):Int

    @Query("SELECT string_tone FROM home_device_data WHERE mac = :mac LIMIT 1")
    fun queryStringToneByByMacFlow(mac: String): Flow<Int>
}
