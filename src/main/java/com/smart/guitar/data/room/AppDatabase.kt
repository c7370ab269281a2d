/*
 * Declares the Room database that holds four tables, one per entity, and hands out one DAO per
 * table through abstract getters whose bodies Room generates. RoomManager builds the single
 * instance, and callers reach every DAO through it.
 */
package com.smart.guitar.data.room

import androidx.room.Database
import androidx.room.RoomDatabase

import com.smart.guitar.data.room.dao.GuitarDeviceInfoDao
import com.smart.guitar.data.room.dao.HomeDeviceDataDao
import com.smart.guitar.data.room.dao.MyDownloadDao
import com.smart.guitar.data.room.dao.SearchHistoryDao
import com.smart.guitar.data.room.entity.GuitarDeviceInfoEntity
import com.smart.guitar.data.room.entity.HomeDeviceDataEntity
import com.smart.guitar.data.room.entity.MyDownloadEntity
import com.smart.guitar.data.room.entity.SearchHistoryEntity

/**
 * 数据库
 */
@Database(
    entities = [
        SearchHistoryEntity::class,
        MyDownloadEntity::class,
        HomeDeviceDataEntity::class,
        GuitarDeviceInfoEntity::class,
    ],
    version = 1,
    exportSchema = true,
)
/**
 * Changing any listed entity changes the schema, so the version must be raised together with a
 * migration.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun getSearchHistoryDao(): SearchHistoryDao

    abstract fun getMyDownloadDao(): MyDownloadDao

    abstract fun getHomeDeviceDataDao(): HomeDeviceDataDao

    abstract fun getGuitarDeviceInfoDao(): GuitarDeviceInfoDao
}
