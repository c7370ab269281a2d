/*
 * Runs under Robolectric and checks local storage in two ways. First, Room search history comes
 * back with the later row first, and a guitar device row can be renamed and read back by MAC.
 * Second, clearing the app's user info also clears the stored token and user.
 */
package com.smart.guitar

import com.smart.guitar.data.retrofit.UserInfo
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.data.room.entity.GuitarDeviceInfoEntity
import com.smart.guitar.data.room.entity.SearchHistoryEntity
import com.smart.guitar.utils.DataStoreUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FoundationTest {

    @Test
    fun roomKeepsTheSearchHistoryAndDeviceRows() {
        val room = RoomManager.getInstance()
        room.searchHistoryDao.insert(SearchHistoryEntity(1L, "old"))
        room.searchHistoryDao.insert(SearchHistoryEntity(2L, "new"))
        // Ids 1 and 2 were inserted as old then new, and the query must list the later row first.
        assertEquals(listOf("new", "old"), runBlocking { room.searchHistoryDao.querySearchHistory().first() }!!.map { it.searchName })

        room.guitarDeviceInfoDao.insert(GuitarDeviceInfoEntity("Smart Guitar MIDI", "AA:BB", null, "1.0.0.1", "1.0.0.2", "1.0.0.3", "1.0.0.4", "0"))
        room.guitarDeviceInfoDao.updateAliasByMac("AA:BB", "Stage")
        assertEquals("Stage", room.guitarDeviceInfoDao.queryAliasByMac("AA:BB"))
        // The fourth version string passed to the entity must come back as firmwareVer.
        assertEquals("1.0.0.4", room.guitarDeviceInfoDao.queryInfoByMac("AA:BB")!!.firmwareVer)
    }

    @Test
    fun loggingOutClearsTheTokenAndTheStoredUser() {
        DataStoreUtils.setToken("t-1")
        GuitarsApp.instance.userInfo = UserInfo("", "", 0, "", 0, "1", 0, "Ann", "0", 0, 0, 7)
        // The delays give the stored user and its clearing time to be written before the values
        // are read.
        runBlocking { kotlinx.coroutines.delay(200) }
        GuitarsApp.instance.userInfo = null
        // Runs main-thread work queued by setting userInfo to null before the second wait.
        ShadowLooper.idleMainLooper()
        runBlocking { kotlinx.coroutines.delay(200) }
        // A cleared token reads back as an empty string and the cleared user as null.
        assertEquals(listOf("", null), listOf(DataStoreUtils.getToken(), DataStoreUtils.getUserInfo()))
    }
}
