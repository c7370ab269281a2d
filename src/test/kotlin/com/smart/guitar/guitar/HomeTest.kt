/*
 * Checks the home screen against a connected GuitarStandIn. Values read from the guitar on connect
 * are shown and copied into Room, and each control writes its new value to both the guitar and
 * Room. Reports the guitar pushes update the screen, and without a guitar every control only
 * toasts. Changes flow from app to guitar through the controls and from guitar to app through
 * pushReport. Each step is followed by Phone.advance so queued work and replies run before the
 * asserts.
 */
package com.smart.guitar.guitar

import android.widget.TextView
import com.smart.guitar.AppFlows
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.room.RoomManager
import guitar.GuitarStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import phone.Phone

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @BeforeClass @JvmStatic
        fun boot() {
            Phone.boot()
        }
    }

    @After
    fun disconnect() {
        HighPerformanceMidiManager.instance.disconnect()
        Phone.settle()
    }

    /**
     * The Room row saved for the GuitarStandIn's address; the !! fails the test if the app has not
     * written it yet.
     */
    private fun room() = RoomManager.instance.homeDeviceDataDao.query(GuitarStandIn.ADDRESS)!!

    /** Picks in the open BPM/transposition dialog the entry [items] below the current one and confirms. */
    private fun pick(items: Float) {
        val dialog = Phone.windows().last()
        val wheel = dialog.findViewById<android.view.View>(R.id.wheelView)
        // Swipes up by items fifths of the wheel's height; for example, 2.5 on a 400 px wheel
        // moves it 200 px.
        Phone.swipe(wheel, -items * wheel.height / 5)
        Phone.tap(dialog.findViewById(R.id.tv_right))
        Phone.advance(500)
    }

    @Test
    fun homeReadsTheGuitarAndItsControlsSetIt() {
        val guitar = GuitarStandIn.install()
        guitar.bpm = 90; guitar.transposition = 2; guitar.timbre = 1
        val main = AppFlows.connectGuitar()
        Phone.waitUntil { Phone.advance(100); Phone.find("Later") != null }
        Phone.tap(Phone.find("Later")!!)
        Phone.advance(1000)
        fun shown(id: Int) = main.findViewById<TextView>(id).text.toString()
        Phone.waitUntil(5000) { Phone.advance(100); shown(R.id.tv_bpm_value) == "90" }
        // The asserts pair transposition 2 with D, 9 with A, 5 with F and 7 with G, counting
        // semitones up from C.
        assertEquals("D", shown(R.id.tv_transposition_value))
        // The guitar's timbre is kept in Room as stringTone, so all three values read on connect
        // must reach the database row.
        Phone.waitUntil(5000) { Phone.advance(100); room().let { listOf(it.bpm, it.transposition, it.stringTone) } == listOf(90, 2, 1) }

        Phone.tap(main.findViewById(R.id.iv_bpm_bg))
        pick(2.5f)
        assertEquals(listOf(110, 110), listOf(guitar.bpm, room().bpm))
        assertEquals("110", shown(R.id.tv_bpm_value))
        Phone.tap(main.findViewById(R.id.iv_transposition_bg))
        pick(7.5f)
        assertEquals(listOf(9, 9), listOf(guitar.transposition, room().transposition))
        assertEquals("A", shown(R.id.tv_transposition_value))
        Phone.tap(main.findViewById(R.id.iv_to_right))
        Phone.advance(500)
        assertEquals(listOf(2, 2), listOf(guitar.timbre, room().stringTone))

        Phone.tap(main.findViewById(R.id.tv_user))
        Phone.advance(1000)
        Phone.tap(Phone.find("2.摇滚")!!)
        Phone.advance(1000)
        // The user tab's entry sets rhythm style type 1 with id 1, and the system tab's entry sets
        // type 0 with id 2, on the guitar and in Room alike.
        assertEquals(listOf(1, 1, 1, 1), listOf(guitar.rhythmStyle, guitar.rhythmStyleId, room().rhythmStyleType, room().rhythmStyleId))
        Phone.tap(main.findViewById(R.id.tv_system))
        Phone.advance(1000)
        Phone.tap(Phone.find("3.摇滚")!!)
        Phone.advance(1000)
        assertEquals(listOf(0, 2, 0, 2), listOf(guitar.rhythmStyle, guitar.rhythmStyleId, room().rhythmStyleType, room().rhythmStyleId))

        // A report pushed by the guitar itself, with no tap, must update both the shown BPM and
        // Room.
        guitar.pushReport(byteArrayOf(0xf0.toByte(), 0x51, 0x03, 0x00, 0x64, 0xf7.toByte()))
        Phone.advance(500)
        assertEquals("100", shown(R.id.tv_bpm_value))
        assertEquals(100, room().bpm)
        // The GuitarStandIn's field is set too, so its state agrees with the report that follows.
        guitar.transposition = 5
        guitar.pushReport(byteArrayOf(0xf0.toByte(), 0x51, 0x05, 0x05, 0xf7.toByte()))
        Phone.advance(500)
        assertEquals(listOf("F", 5), listOf(shown(R.id.tv_transposition_value), room().transposition))

        // With old firmware the timbre arrow is refused with a toast, and guitar and Room both
        // keep timbre 2.
        guitar.oldFirmware = true
        Phone.tap(main.findViewById(R.id.iv_to_right))
        Phone.advance(500)
        assertEquals(main.getString(R.string.text_guitar_version_old), Phone.toast())
        assertEquals(listOf(2, 2), listOf(guitar.timbre, room().stringTone))

        guitar.transposition = 7
        // A fresh start must read the transposition from the guitar again instead of showing the 5
        // kept in Room.
        val later = AppFlows.start()
        Phone.waitUntil(5000) { Phone.advance(100); later.findViewById<TextView>(R.id.tv_transposition_value).text.toString() == "G" }
    }

    @Test
    fun theQuestionMarkShowsHomesHelp() {
        Phone.tap(AppFlows.start().findViewById(R.id.iv_question_mark))
        Phone.advance(1000)
        assertTrue(Phone.find("主页控制说明") != null)
    }

    @Test
    fun withoutAGuitarEachControlSaysSo() {
        val main = AppFlows.logIn()
        // Logged in but unconnected, each of these seven controls must answer with the same toast.
        for (id in listOf(R.id.iv_bpm_bg, R.id.iv_transposition_bg, R.id.iv_to_lefe, R.id.iv_to_right, R.id.tv_system, R.id.tv_user, R.id.iv_chord_mapping_bg)) {
            Phone.tap(main.findViewById(id))
            Phone.advance(300)
            assertEquals("Please connect the guitar first", Phone.toast())
        }
    }
}
