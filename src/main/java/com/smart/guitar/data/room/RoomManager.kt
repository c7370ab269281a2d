/*
 * Holds one process-wide AppDatabase behind a lazily created singleton and exposes each DAO as a
 * property. Callers must run init once before reading any DAO property, because each getter reads
 * the lateinit database field.
 */
package com.smart.guitar.data.room

import androidx.room.Room

import com.smart.guitar.GuitarsApp
import com.smart.guitar.data.room.dao.GuitarDeviceInfoDao
import com.smart.guitar.data.room.dao.HomeDeviceDataDao
import com.smart.guitar.data.room.dao.MyDownloadDao
import com.smart.guitar.data.room.dao.SearchHistoryDao

class RoomManager {

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mAppDatabase: AppDatabase

    fun init() {
        val context = GuitarsApp.getInstance()
        // Opens guitar.db with the application context; allowMainThreadQueries lets the blocking
        // DAO methods run on the main thread without Room throwing.
        mAppDatabase = Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java, "guitar.db"
        ).allowMainThreadQueries().build()
    }

    val searchHistoryDao: SearchHistoryDao get() {
        return mAppDatabase.getSearchHistoryDao()
    }

    val myDownloadDao: MyDownloadDao get() {
        return mAppDatabase.getMyDownloadDao()
    }

    val homeDeviceDataDao: HomeDeviceDataDao get() {
        return mAppDatabase.getHomeDeviceDataDao()
    }

    val guitarDeviceInfoDao: GuitarDeviceInfoDao get() {
        return mAppDatabase.getGuitarDeviceInfoDao()
    }

    companion object {
        private var manager: RoomManager? = null

        val instance: RoomManager
            @JvmName("instance") get() = getInstance()

        /**
         * Creates the manager on the first call only, checking again inside the lock so threads
         * racing past the first check still make one instance.
         */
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
