/*
 * Covers the song player end to end. A song is opened by holding the camera over the QR image the
 * test server makes for it, then played, downloaded and replayed offline, shared, reported or
 * corrected, and given saved play configs. Server responses are read with plain URL requests so
 * the test can compare them with what the app shows and sends. Playback is driven by advancing
 * Phone's clock, while a connected GuitarStandIn records the BPM, style, timbre and per-step bytes
 * it receives. The class has no @After, so the QR test drops the MIDI connection itself.
 */
package com.smart.guitar.play

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.smart.guitar.AppFlows
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.ui.download.MyDownloadActivity
import com.smart.guitar.ui.play.PlayActivity
import com.smart.guitar.ui.report.SongReportActivity
import com.smart.guitar.ui.scan.QrScanActivity
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.view.SingleWheelView
import guitar.GuitarStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import phone.Camera
import phone.Phone
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PlayTest {
    companion object {
        @BeforeClass @JvmStatic
        fun boot() {
            Phone.boot()
        }
    }

    /**
     * Fetches raw bytes from the test server; path is appended directly to baseUrl, so it carries
     * no leading slash.
     */
    private fun get(path: String) = URL(Phone.server.baseUrl() + path).readBytes()

    /** Home's scan icon, the camera held over the QR that /generateQR made for [musicId]. */
    private fun scan(musicId: Int) {
        Phone.tap(Phone.top.findViewById(R.id.iv_scan_qr))
        // The JSON's msg field is a path to the QR image; its first character is dropped before it
        // is joined to baseUrl, as get expects.
        val qr = JsonParser.parseString(String(get("generateQR?musicId=$musicId"))).asJsonObject["msg"].asString
        Camera.show(Phone.top as QrScanActivity, get(qr.substring(1)))
        Phone.advance(600)
    }

    /**
     * Reads the latest toast's text from its custom view's message field; null when no toast was
     * shown or it has no view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Forty 100 ms steps move the clock 4 s, after which the asserts expect the song's end on
     * screen.
     */
    private fun playToTheEnd() = repeat(40) { Phone.advance(100) }

    private fun tapItem(text: String) {
        var v = Phone.find(text)!!
        // Climbs from the matching text view to the row that is a direct child of a RecyclerView,
        // so the tap reaches the row's own click handling; the text must lie inside a
        // RecyclerView.
        while (v.parent !is RecyclerView) v = v.parent as View
        Phone.tap(v)
    }

    /** Logged in, the guitar connected again from its saved address on a later start (its firmware upgrade put off). */
    private fun connect(): GuitarStandIn {
        val guitar = AppFlows.reconnectGuitar()
        Phone.tap(Phone.find("Later")!!)
        // Waits for both the guitar's handshake, seen as a set deviceName, and the app's own
        // connected message.
        Phone.waitUntil { guitar.deviceName.isNotEmpty() && Phone.texts().contains("Device connected") }
        return guitar
    }

    @Test
    fun scanningASongsQrOpensItInThePlayerWithoutTheGuitar() {
        // This class has no @After, so a connection left by an earlier test is dropped here to
        // play without the guitar.
        HighPerformanceMidiManager.getInstance().disconnect()
        Camera.install()
        val main = AppFlows.start()
        Phone.tap(main.findViewById(R.id.iv_scan_qr))
        assertTrue(Phone.screen(), Phone.texts().contains("Smart Guitar needs the camera permission"))
        Phone.tap(Phone.windows().last().findViewById(R.id.tv_allowed))
        // The camera request is taken from the activity's shadow, and its result is handed back by
        // hand with the request's own code; 0 is PackageManager.PERMISSION_GRANTED.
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
        Phone.tap(Phone.top.findViewById(R.id.btn_setting))
        Phone.waitUntil { Phone.find("Add") != null }
        // Adding a play config needs a device, so without the guitar only the toast follows.
        Phone.tap(Phone.find("Add")!!)
        assertEquals("Please connect a device", toast())
    }

    @Test
    fun playingASongDrivesTheGuitarAndADownloadPlaysOffline() {
        Camera.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val guitar = connect()
        // The server's play count is read before the song so the check below can expect exactly
        // one more.
        val sung = JsonParser.parseString(String(get("getUserInfo?userId=1"))).asJsonObject["data"].asJsonObject["singMusicNum"].asInt
        scan(2)
        playToTheEnd()
        assertTrue(Phone.screen(), Phone.texts().containsAll(listOf("两只老虎", "两", "跑", "End")))
        // After playing, the guitar holds the song's settings, among them BPM 100 and
        // transposition 0, and Room's copy of the BPM follows.
        assertEquals(listOf(100, 0, 1, 1, 0), listOf(guitar.bpm, guitar.rhythmStyle, guitar.rhythmStyleId, guitar.timbre, guitar.transposition))
        assertEquals(100, RoomManager.getInstance().homeDeviceDataDao.query(GuitarStandIn.ADDRESS)!!.bpm)
        val steps = listOf(listOf(0, 1, 0), listOf(0, 1, 0), listOf(4, 1, 19), listOf(0, 1, 0))
        // Each recorded step is a byte array; mapped to Ints, the list must equal the four
        // expected steps in order.
        assertEquals(steps, guitar.playSteps.map { it.toList().map(Byte::toInt) })
        assertEquals(sung + 1, JsonParser.parseString(String(get("getUserInfo?userId=1"))).asJsonObject["data"].asJsonObject["singMusicNum"].asInt)

        Phone.tap(Phone.top.findViewById(R.id.tv_switch_score))
        // Score mode is persisted and hides the song info; the second tap switches back before the
        // info menu is opened.
        assertTrue(DataStoreUtils.scoreDisplayMode)
        assertEquals(View.GONE, Phone.top.findViewById<View>(R.id.cl_song_info).visibility)
        Phone.tap(Phone.top.findViewById(R.id.tv_switch_score))
        Phone.tap(Phone.top.findViewById(R.id.iv_info))
        Phone.tap(Phone.windows().last().findViewById(R.id.tv_add_size))
        assertEquals(1.05f, DataStoreUtils.lyricsSize)
        Phone.back()

        Phone.tap(Phone.top.findViewById(R.id.iv_download))
        assertEquals("Saved", toast())
        Phone.back()
        Phone.tap(Phone.top.findViewById(R.id.iv_mine))
        Phone.advance(100)
        Phone.tap(Phone.top.findViewById(R.id.iv_my_download_bg))
        assertTrue(Phone.top is MyDownloadActivity)
        // Cleared so the offline replay's steps are compared on their own, not appended to the
        // first play's.
        guitar.playSteps.clear()
        Phone.waitUntil { Phone.find("两只老虎") != null }
        tapItem("两只老虎")
        playToTheEnd()
        assertTrue(Phone.screen(), Phone.texts().containsAll(listOf("两只老虎", "跑")))
        // The downloaded copy must drive the guitar through the very same steps as the online
        // play.
        assertEquals(steps, guitar.playSteps.map { it.toList().map(Byte::toInt) })
    }

    /** Logged in, a song opened from its QR. */
    private fun openSong(musicId: Int, name: String) {
        Camera.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppFlows.logIn()
        scan(musicId)
        Phone.waitUntil { Phone.texts().contains(name) }
    }

    private fun share(): View {
        Phone.tap(Phone.top.findViewById(R.id.iv_share))
        return Phone.windows().last()
    }

    /**
     * Native graphics make drawn bitmaps hold real pixels, which the saved card's QR needs for
     * Camera.read to decode it.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sharingASongShowsItsCardWithTheQr() {
        openSong(2, "两只老虎")
        var card = share()
        Phone.waitUntil { card.findViewById<ImageView>(R.id.iv_qr).drawable != null }
        assertTrue(Phone.screen(), Phone.texts().containsAll(listOf("两只老虎", "Open Smart Guitar and scan")))
        Phone.tap(card.findViewById(R.id.iv_wechat))
        assertEquals("WeChat is not installed", toast())
        Phone.tap(share().findViewById(R.id.iv_save))
        assertEquals("Saved", toast())
        // The saved card is the first MediaStore image; its file, found through the DATA column,
        // must decode to this song's musicId.
        RuntimeEnvironment.getApplication().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!
            .use { assertTrue(it.moveToFirst()); assertEquals("{\"musicId\":2}", Camera.read(File(it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))).readBytes())) }
        card = share()
        card.findViewById<View>(R.id.iv_qq).performClick()
        // The share is not shown but captured from the application's shadow as the next started
        // activity.
        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The stream is a content URI from the app's FileProvider authority, sent with ACTION_SEND
        // to the QQ package.
        assertEquals(listOf(Intent.ACTION_SEND, "com.tencent.mobileqq", "com.smart.guitar.fileprovider"),
            listOf(sent.action, sent.`package`, sent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority))
    }

    private fun menu(item: String) {
        Phone.tap(Phone.top.findViewById(R.id.iv_info))
        Phone.tap(Phone.find(item)!!)
        assertTrue(Phone.top is SongReportActivity)
    }

    private fun submitUntil(text: String) {
        // Reset first so a toast from an earlier submit with the same text cannot end the wait
        // early.
        ShadowToast.reset()
        Phone.tap(Phone.top.findViewById(R.id.btn_submit))
        Phone.waitUntil { toast() == text }
    }

    @Test
    fun reportingAndCorrectingASongReachTheServer() {
        openSong(2, "两只老虎")
        menu("Report")
        Phone.waitUntil { Phone.find("侵权") != null }
        // Validation goes in order: the report type is asked for before the description.
        submitUntil("Please choose the report type")
        tapItem("侵权")
        submitUntil("Please describe the problem")
        Phone.top.findViewById<EditText>(R.id.et).setText("这首歌不是原创")
        val report = Phone.top
        report.findViewById<View>(R.id.fl_add).performClick()
        // The image picker's launch is captured from the shadow, and the result is then delivered
        // by hand with a cached PNG, here the song's QR image fetched from the server.
        val pick = shadowOf(report).nextStartedActivityForResult
        val picture = File(report.cacheDir, "p.png").apply { writeBytes(get("generateQR?musicId=2").let { get(JsonParser.parseString(String(it)).asJsonObject["msg"].asString.substring(1)) }) }
        shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        submitUntil("Report sent")
        assertTrue(Phone.top is PlayActivity)
        val sent = Phone.server.reports.last()
        // The server receives the chosen type as 3, the description in wtms and the attached
        // picture as an uploaded path.
        assertEquals(listOf("2", "3", "这首歌不是原创"), listOf(sent["musicId"].asString, sent["type"].asString, sent["wtms"].asString))
        assertTrue(sent.toString(), sent["url"].asString.startsWith("/profile/upload/"))

        menu("Score information is incomplete")
        Phone.waitUntil { Phone.find("和弦错误") != null }
        tapItem("和弦错误")
        Phone.top.findViewById<EditText>(R.id.et).setText("第二段和弦不对")
        submitUntil("Feedback sent")
        val fixed = Phone.server.messages.last()
        // Corrections go to the server's messages, not its reports, with the chosen type as 2.
        assertEquals(listOf("2", "2", "第二段和弦不对"), listOf(fixed["musicId"].asString, fixed["type"].asString, fixed["wtms"].asString))
    }

    private fun row(text: String): View {
        var v = Phone.find(text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun saveConfig(name: String) {
        Phone.tap(Phone.find("Add")!!)
        Phone.windows().last().findViewById<EditText>(R.id.et_input_name).setText(name)
        Phone.tap(Phone.find("Save")!!)
        Phone.waitUntil { Phone.find(name) != null }
    }

    /** The saved config's menu: the custom config above the saved ones may carry its name, but has no menu. */
    private fun deleteConfig(name: String) {
        val list = row(name).parent as RecyclerView
        // Only rows currently attached to the RecyclerView are searched; first throws if none
        // holds the name with a shown menu.
        val saved = (0 until list.childCount).map(list::getChildAt).first { name in Phone.texts(it) && it.findViewById<View>(R.id.iv_menu).isShown }
        Phone.tap(saved.findViewById(R.id.iv_menu))
        Phone.tap(Phone.find("Delete config")!!)
        Phone.tap(Phone.find("OK")!!)
    }

    @Test
    fun playConfigsAreSavedAppliedSwitchedAndDeleted() {
        Camera.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val guitar = connect()
        scan(2)
        Phone.waitUntil { Phone.texts().contains("两只老虎") }
        Phone.tap(Phone.top.findViewById(R.id.btn_setting))
        // The config panel opens with the song's name and its defaults, BPM 100 among them, before
        // any config is saved.
        Phone.waitUntil { Phone.texts().containsAll(listOf("两只老虎", "分解和弦", "尼龙", "100")) }
        saveConfig("慢一点")
        saveConfig("快一点")

        Phone.tap(Phone.find("Style config")!!)
        Phone.tap(Phone.windows().last().findViewById(R.id.cl_bpm))
        Phone.waitUntil { Phone.find("BPM") != null }
        // The selection is set on the wheel directly instead of swiped; index 6 must end as BPM
        // 120 on the guitar and in Room.
        Phone.windows().last().findViewById<SingleWheelView>(R.id.wheelView).setSeletion(6)
        Phone.tap(Phone.find("OK")!!)
        Phone.waitUntil { guitar.bpm == 120 }
        assertEquals(120, RoomManager.getInstance().homeDeviceDataDao.query(GuitarStandIn.ADDRESS)!!.bpm)
        // The style dialog is kept now, before the timbre wheel opens above it, so its BPM field
        // can be read afterwards.
        val style = Phone.windows().last()
        Phone.tap(style.findViewById(R.id.cl_xys))
        Phone.waitUntil { Phone.find("电吉他") != null }
        // Index 2 on the timbre wheel must reach the guitar as timbre 2.
        Phone.windows().last().findViewById<SingleWheelView>(R.id.wheelView).setSeletion(2)
        Phone.tap(Phone.find("OK")!!)
        Phone.waitUntil { guitar.timbre == 2 }
        Phone.advance(500)
        // Changing the timbre must leave the BPM at 120 in the dialog, in Room and on the guitar.
        assertEquals(listOf("120", 120, 120), listOf(style.findViewById<TextView>(R.id.tv_bpm_value).text.toString(),
            RoomManager.getInstance().homeDeviceDataDao.query(GuitarStandIn.ADDRESS)!!.bpm, guitar.bpm))
        Phone.tap(Phone.find("OK")!!)

        // Both configs were saved at BPM 100, so applying 慢一点 brings the guitar back from 120 to
        // 100.
        Phone.tap(row("慢一点"))
        Phone.waitUntil { guitar.bpm == 100 }
        ShadowToast.reset()
        deleteConfig("慢一点")
        // The config just applied is the selected one and refuses deletion.
        assertEquals("The selected configuration can't be deleted", toast())
        deleteConfig("快一点")
        Phone.waitUntil { Phone.find("快一点") == null }
        assertTrue(Phone.screen(), Phone.find("慢一点") != null)
    }
}
