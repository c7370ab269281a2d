/*
 * Saves search terms with timestamps and serves the most recent ones as a Flow.
 */
package com.smart.guitar.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.smart.guitar.data.room.entity.SearchHistoryEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: SearchHistoryEntity)

    @Delete
    fun delete(entities: MutableList<SearchHistoryEntity?>?)

    /**
     * Only the 20 newest rows by time are returned; older rows stay stored until deleted.
     */
    @Query("select * from search_history order by time desc limit 20")
    fun querySearchHistory(): Flow<MutableList<SearchHistoryEntity>?>
}
