/*
 * Keeps saved downloads in my_download, with insert, delete by id, and observable queries for the
 * full list and its size.
 */
package com.smart.guitar.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.smart.guitar.data.room.entity.MyDownloadEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface MyDownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: MyDownloadEntity)

    @Query("delete from my_download where id = :id")
    fun deleteById(id: Long)

    /**
     * Highest id first, so with generated ids the newest insert leads.
     */
    @Query("select * from my_download order by id desc")
    fun queryAll(): Flow<MutableList<MyDownloadEntity>>

    @Query("select count(*) from my_download")
    fun getCount(): Flow<Int?>
}
