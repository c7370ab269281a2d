/*
 * Exercises the device-settings hub and the firmware and music-resource upgrades over a connected
 * GuitarStandIn. Labels are looked up from string resources through the top activity, so the same
 * taps work after the switch to Chinese. Waits advance the clock in 100 ms steps for up to 60 s,
 * because downloads and OTA transfers progress only as the clock moves. Upgrade outcomes are
 * checked both on screen and in the GuitarStandIn's versions and received OTA data.
 */
package com.smart.guitar.setting

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.smart.guitar.AppFlows
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.ui.agreement.AgreementActivity
import com.smart.guitar.ui.main.MainActivity
import com.smart.guitar.ui.setting.DeviceSettingActivity
import guitar.GuitarStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import phone.Phone

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    companion object {
        @BeforeClass @JvmStatic
        fun boot() {
            Phone.boot()
        }
    }

    @After
    fun disconnect() {
        HighPerformanceMidiManager.instance.disconnect()
        Phone.settle(100)
    }

    /**
     * Resolved against the top activity so it follows the app's current language.
     */
    private fun text(id: Int) = Phone.top.getString(id)

    private fun tap(id: Int) = Phone.tap(Phone.find(text(id))!!)

    private fun waitFor(check: () -> Boolean) = Phone.waitUntil(60_000) { Phone.advance(100); check() }

    /**
     * The HTML last passed to the WebView through loadDataWithBaseURL; null until something was
     * loaded.
     */
    private fun page() = shadowOf(Phone.top.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data

    /** Logged in with the guitar's MAC saved: the start reconnects it and checks its firmware. */
    private fun connected(): GuitarStandIn {
        val guitar = AppFlows.reconnectGuitar()
        // Reconnecting triggers a firmware check, so the upgrade prompt must already be on screen.
        assertTrue(Phone.screen(), Phone.texts().contains(text(R.string.text_upgrade_content)))
        return guitar
    }

    @Test
    fun settingsHub() {
        Phone.tap(AppFlows.logIn().findViewById(R.id.iv_mine))
        assertTrue(Phone.tap(Phone.top.findViewById(R.id.iv_setting)) is DeviceSettingActivity)

        assertTrue(tap(R.string.text_about_us) is AgreementActivity)
        waitFor { page()?.contains("Smart Guitar 让每个人都能弹吉他") == true }
        Phone.back()

        tap(R.string.text_version_update)
        waitFor { Phone.find("Smart Guitar 1.1.0") != null }
        tap(R.string.text_upgrade_later)

        tap(R.string.text_language)
        tap(R.string.text_language_zh)
        // Confirming the language restarts into MainActivity, so the settings page is opened again
        // from there.
        val main = tap(R.string.text_sure) as MainActivity
        Phone.tap(main.findViewById(R.id.iv_mine))
        Phone.tap(Phone.top.findViewById(R.id.iv_setting))
        assertTrue(Phone.screen(), Phone.texts().containsAll(listOf("设备设置", "版本更新", "固件升级")))
        tap(R.string.text_version_update)
        waitFor { Phone.find("立即升级") != null }
        // The server must now receive the app's requests with the zh-CN language.
        assertEquals("zh-CN", Phone.server.language)
    }

    @Test
    fun firmwareUpgrade() {
        val guitar = connected()
        tap(R.string.text_upgrade_now)
        waitFor { Phone.find("改进蓝牙连接稳定性") != null }
        assertTrue(Phone.screen(), Phone.texts().contains("新的开机画面"))
        // The upgrade page lists three update entries before anything is sent.
        assertEquals(3, Phone.top.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        Phone.tap(Phone.top.findViewById(R.id.btn_upgrade))
        waitFor { Phone.find(text(R.string.text_already_latest_version)) != null }
        assertTrue(Phone.texts().contains(text(R.string.firmware_upgrade_success)))
        // After the transfer, the firmware, UI and music versions the GuitarStandIn reports must
        // all match the asserted new values.
        assertEquals(listOf(20250601, 20250501, 20250401), listOf(guitar.firmwareVersion, guitar.uiVersion, guitar.musicVersion))
    }

    @Test
    fun refusedHeaderAborts() {
        val guitar = connected()
        // Makes the guitar refuse the OTA header, so the upgrade must stop before any data is
        // sent.
        guitar.otaRefused = true
        tap(R.string.text_upgrade_now)
        waitFor { Phone.find("改进蓝牙连接稳定性") != null }
        Phone.tap(Phone.top.findViewById(R.id.btn_upgrade))
        waitFor { Phone.find(text(R.string.firmware_upgrade_failed)) != null }
        // On failure the button is enabled again, no OTA bytes have arrived and the firmware
        // version is unchanged.
        assertTrue(Phone.top.findViewById<android.view.View>(R.id.btn_upgrade).isEnabled)
        assertEquals(0, guitar.otaData.size())
        assertEquals(10000001, guitar.firmwareVersion)
    }

    @Test
    fun musicResourceImport() {
        val guitar = connected()
        tap(R.string.text_upgrade_later)
        Phone.tap(Phone.top.findViewById(R.id.iv_music))
        tap(R.string.text_music_resource_upgrade)
        waitFor { Phone.find("古典吉他音色包") != null }
        tap(R.string.text_import_guitar)
        waitFor { Phone.find("导入吉他") != null }
        // The import runs as OTA type 5, and the guitar receives 4096 bytes of it.
        assertEquals(5, guitar.otaType)
        assertEquals(4096, guitar.otaData.size())

        assertTrue(tap(R.string.text_disclaimers) is AgreementActivity)
        waitFor { page()?.contains("免责声明：音色资源仅供个人使用。") == true }
    }
}
