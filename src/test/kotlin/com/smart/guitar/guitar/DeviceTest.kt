/*
 * Drives the connected guitar's device screens under Robolectric: the settings page reached from
 * the drawer's current-connection card, where auto-off and the device name change, and the
 * chord-mapping page. Each test installs a GuitarStandIn, connects through AppFlows.connectGuitar
 * and dismisses the Later prompt. It then taps through Phone and checks the GuitarStandIn's fields
 * together with what the app saved in DataStoreUtils and Room. Phone.boot runs once for the class,
 * and after every test the MIDI connection is dropped so the next test starts unconnected.
 */
package com.smart.guitar.guitar

import android.widget.EditText
import android.widget.TextView
import com.smart.guitar.AppFlows
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.ui.chord.ChordMappingActivity
import com.smart.guitar.ui.device.SettingActivity
import com.smart.guitar.utils.DataStoreUtils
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
class DeviceTest {
    companion object {
        @BeforeClass @JvmStatic
        fun boot() {
            Phone.boot()
        }
    }

    @After
    fun disconnect() {
        // HighPerformanceMidiManager is one shared instance, so a connection left open would carry
        // into the next test; settle then lets the disconnect's queued work run.
        HighPerformanceMidiManager.instance.disconnect()
        Phone.settle()
    }

    @Test
    fun theDrawerCardOpensSettingsForAutoOffAndRenaming() {
        val guitar = GuitarStandIn.install()
        guitar.autoOff = 2
        val main = AppFlows.connectGuitar()
        Phone.tap(Phone.find("Later")!!)
        // Phone.tap returns the activity on top after the tap, which is how the opened screen is
        // checked here.
        assertTrue(Phone.tap(main.mBinding.drawer.clCurrentConnect) is SettingActivity)
        Phone.advance(1000)
        // The option is shown as 45, yet the guitar ends with autoOff 3, up from the 2 set above,
        // so this pins the mapping from shown entry to sent value.
        Phone.tap(Phone.find("45")!!)
        Phone.advance(500)
        assertEquals(3, guitar.autoOff)

        Phone.tap(Phone.top.findViewById(R.id.et_device_name))
        val dialog = Phone.windows().last()
        dialog.findViewById<EditText>(R.id.et_input).setText("")
        // An empty name is refused with a toast and the dialog stays open, which is why the same
        // dialog is reused below.
        Phone.tap(dialog.findViewById(R.id.tv_right))
        assertEquals("The device name is empty", Phone.toast())
        dialog.findViewById<EditText>(R.id.et_input).setText("Stage")
        Phone.tap(dialog.findViewById(R.id.tv_right))
        assertEquals("Stage", Phone.top.findViewById<EditText>(R.id.et_device_name).text.toString())
        assertEquals("Stage", DataStoreUtils.getBluetoothName())
        assertEquals("Stage", RoomManager.instance.guitarDeviceInfoDao.queryInfoByMac(GuitarStandIn.ADDRESS)!!.alias)
    }

    @Test
    fun chordMappingSendsTheDefaultOrSetsEachButtonAndKeepsTheMode() {
        val guitar = GuitarStandIn.install()
        val main = AppFlows.connectGuitar()
        Phone.tap(Phone.find("Later")!!)
        assertTrue(Phone.tap(main.findViewById(R.id.iv_chord_mapping_bg)) is ChordMappingActivity)
        Phone.advance(1000)
        Phone.tap(Phone.find("Default")!!)
        Phone.advance(500)
        assertEquals(8, guitar.chords[3].toInt())
        assertEquals(0x0b, guitar.chords[20].toInt())

        Phone.tap(Phone.find("Custom")!!)
        Phone.tap(Phone.top.findViewById(R.id.iv_refresh))
        Phone.advance(1000)
        // A snapshot taken after the refresh lets the wait below notice any change to the chord
        // table without pinning which bytes move.
        val before = guitar.chords.copyOf()
        Phone.tap(Phone.find("Dm")!!)
        Phone.tap(Phone.windows().last().findViewById(R.id.tv_right))
        Phone.waitUntil { Phone.advance(100); !guitar.chords.contentEquals(before) }

        Phone.tap(Phone.top.findViewById(R.id.iv_question_mark))
        Phone.advance(1000)
        assertTrue(Phone.find("和弦映射说明") != null)
        Phone.back()
        // The first back closes the help page and the second the chord-mapping page, returning to
        // main.
        Phone.back()
        assertEquals("Custom", main.findViewById<TextView>(R.id.tv_chord_mapping_value).text.toString())
        assertEquals(0, DataStoreUtils.getChordMapping(GuitarStandIn.ADDRESS))
    }
}
