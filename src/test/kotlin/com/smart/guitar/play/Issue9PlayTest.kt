package com.smart.guitar.play

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.smart.guitar.AppFlows
import com.smart.guitar.R
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.ui.download.MyDownloadActivity
import com.smart.guitar.ui.play.PlayActivity
import com.smart.guitar.ui.scan.QrScanActivity
import com.smart.guitar.utils.DataStoreUtils
import guitar.GuitarStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import phone.Camera
import phone.Phone
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class Issue9PlayTest {
    companion object {
        @BeforeClass @JvmStatic
        fun boot() {
            Phone.boot()
        }
    }

    private fun get(path: String) = URL(Phone.server.baseUrl() + path).readBytes()

    /** Home's scan icon, the camera held over the QR that /generateQR made for [musicId]. */
    private fun scan(musicId: Int) {
        Phone.tap(Phone.top.findViewById(R.id.iv_scan_qr))
        val qr = JsonParser.parseString(String(get("generateQR?musicId=$musicId"))).asJsonObject["msg"].asString
        Camera.show(Phone.top as QrScanActivity, get(qr.substring(1)))
        Phone.advance(600)
    }

    private fun playToTheEnd() = repeat(40) { Phone.advance(100) }

    private fun tapItem(text: String) {
        var v = Phone.find(text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        Phone.tap(v)
    }

    @Test
    fun scanningASongsQrOpensItInThePlayer() {
        Camera.install()
        val main = AppFlows.start()
        Phone.tap(main.findViewById(R.id.iv_scan_qr))
        assertTrue(Phone.screen(), Phone.texts().contains("Smart Guitar needs the camera permission"))
        Phone.tap(Phone.windows().last().findViewById(R.id.tv_allowed))
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        Phone.settle()
        val qr = JsonParser.parseString(String(get("generateQR?musicId=3"))).asJsonObject["msg"].asString
        Camera.show(Phone.top as QrScanActivity, get(qr.substring(1)))
        Phone.advance(600)
        assertTrue(Phone.top is PlayActivity)
        Phone.waitUntil { Phone.texts().contains("生日快乐") }
        assertTrue(Phone.screen(), Phone.texts().containsAll(listOf("Patty Hill", "小林", "祝", "幸")))
    }

    @Test
    fun playingASongDrivesTheGuitarAndADownloadPlaysOffline() {
        Camera.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val guitar = GuitarStandIn.install()
        AppFlows.logIn()
        DataStoreUtils.setBluetoothMac(GuitarStandIn.ADDRESS)
        AppFlows.start()
        Phone.waitUntil { guitar.deviceName.isNotEmpty() && Phone.texts().contains("Device connected") }
        val sung = JsonParser.parseString(String(get("getUserInfo?userId=1"))).asJsonObject["data"].asJsonObject["singMusicNum"].asInt
        scan(2)
        playToTheEnd()
        assertTrue(Phone.screen(), Phone.texts().containsAll(listOf("两只老虎", "两", "跑", "End")))
        assertEquals(listOf(100, 0, 1, 1, 0), listOf(guitar.bpm, guitar.rhythmStyle, guitar.rhythmStyleId, guitar.timbre, guitar.transposition))
        assertEquals(100, RoomManager.getInstance().homeDeviceDataDao.query(GuitarStandIn.ADDRESS)!!.bpm)
        val steps = listOf(listOf(0, 1, 0), listOf(0, 1, 0), listOf(4, 1, 19), listOf(0, 1, 0))
        assertEquals(steps, guitar.playSteps.map { it.toList().map(Byte::toInt) })
        assertEquals(sung + 1, JsonParser.parseString(String(get("getUserInfo?userId=1"))).asJsonObject["data"].asJsonObject["singMusicNum"].asInt)

        Phone.tap(Phone.top.findViewById(R.id.tv_switch_score))
        assertTrue(DataStoreUtils.scoreDisplayMode)
        assertEquals(View.GONE, Phone.top.findViewById<View>(R.id.cl_song_info).visibility)
        Phone.tap(Phone.top.findViewById(R.id.tv_switch_score))
        Phone.tap(Phone.top.findViewById(R.id.iv_info))
        Phone.tap(Phone.windows().last().findViewById(R.id.tv_add_size))
        assertEquals(1.05f, DataStoreUtils.lyricsSize)
        Phone.back()

        Phone.tap(Phone.top.findViewById(R.id.iv_download))
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        Phone.back()
        Phone.tap(Phone.top.findViewById(R.id.iv_mine))
        Phone.advance(100)
        Phone.tap(Phone.top.findViewById(R.id.iv_my_download_bg))
        assertTrue(Phone.top is MyDownloadActivity)
        guitar.playSteps.clear()
        Phone.waitUntil { Phone.find("两只老虎") != null }
        tapItem("两只老虎")
        playToTheEnd()
        assertTrue(Phone.screen(), Phone.texts().containsAll(listOf("两只老虎", "跑")))
        assertEquals(steps, guitar.playSteps.map { it.toList().map(Byte::toInt) })
    }
}
