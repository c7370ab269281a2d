package com.smart.guitar.data.room

import androidx.room.Room

import com.smart.guitar.GuitarsApp
import com.smart.guitar.data.room.dao.GuitarDeviceInfoDao
import com.smart.guitar.data.room.dao.HomeDeviceDataDao
import com.smart.guitar.data.room.dao.MyDownloadDao
import com.smart.guitar.data.room.dao.SearchHistoryDao

class RoomManager {

    private lateinit var mAppDatabase: AppDatabase

    fun init() {
        val context = GuitarsApp.getInstance()
        mAppDatabase = Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java, "guitar.db"
        ).allowMainThreadQueries().build()
    }

    fun getSearchHistoryDao(): SearchHistoryDao {
        return mAppDatabase.getSearchHistoryDao()
    }

    fun getMyDownloadDao(): MyDownloadDao {
        return mAppDatabase.getMyDownloadDao()
    }

    fun getHomeDeviceDataDao(): HomeDeviceDataDao {
        return mAppDatabase.getHomeDeviceDataDao()
    }

    fun getGuitarDeviceInfoDao(): GuitarDeviceInfoDao {
        return mAppDatabase.getGuitarDeviceInfoDao()
    }

    companion object {
        private var manager: RoomManager? = null

        fun getInstance(): RoomManager {
            if (manager == null) {
                synchronized(RoomManager::class) {
                    if (manager == null) {
                        manager = RoomManager()
                    }
                }
            }
            return manager!!
        }
    }
}
