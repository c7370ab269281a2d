package com.smart.guitar.guitar

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import com.smart.guitar.AppFlows
import com.smart.guitar.GuitarsApp
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.ui.login.LoginActivity
import com.smart.guitar.ui.main.MainActivity
import guitar.GuitarStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phone.Phone

@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    companion object {
        /**
         * The three permissions the connect button must request together, in this order.
         */
        private val BLUETOOTH = arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION)

        @BeforeClass @JvmStatic
        fun boot() {
            Phone.boot()
        }
    }

    @After
    fun disconnect() {
        HighPerformanceMidiManager.instance.disconnect()
        // Settling after the disconnect lets the shared manager start the next test idle.
        Phone.settle()
    }

    private fun homeState(main: MainActivity) = main.findViewById<android.widget.TextView>(R.id.tv_connect_state).text.toString()

    @Test
    fun connectShowsTheGuitarOnTheDrawerCardAndTheSavedMacReconnectsOnTheNextStart() {
        val guitar = GuitarStandIn.install()
        guitar.otherInfo = byteArrayOf(1, 0, 1)
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(*BLUETOOTH)
        val main = AppFlows.connectGuitar()

        // With the permissions denied, the last request must hold exactly these three.
        assertEquals(BLUETOOTH.toList(), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        assertEquals("Device connected", homeState(main))
        assertEquals("GUITAR01（C0:FF:EE:00:00:01）", main.mBinding.drawer.tvDeviceName.text.toString())
        assertEquals(
            "花色:日落 | 颜色:黑色 | 包装:礼盒版\nSoftware version: 10.00.00.01\nMusic package version: 10.00.00.02\n" +
                "UI package version: 10.00.00.03\nFirmware version: 10.00.00.04\n",
            main.mBinding.drawer.tvGuitarInfo.text.toString()
        )
        assertEquals("10000001", RoomManager.instance.guitarDeviceInfoDao.queryInfoByMac(GuitarStandIn.ADDRESS)!!.softVer)
        // The device report is sent asynchronously, so the test waits until the last one the
        // server received carries the guitar's device id.
        Phone.waitUntil { Phone.server.devices.lastOrNull()?.get("deviceId")?.asString == "a0a1a2a3a4a5a6a7a8a9aaab" }
        // Later dismisses the offer shown after connecting.
        Phone.tap(Phone.find("Later")!!)

        Phone.tap(Phone.find("Disconnect")!!)
        assertEquals("Please connect the guitar first", homeState(main))

        val next = AppFlows.start()
        // The clock must keep advancing for the reconnect from the saved MAC to run after the
        // splash delay.
        Phone.waitUntil { Phone.advance(100); homeState(next) == "Device connected" }
    }

    @Test
    fun connectNeedsALoginAndSaysWhenNoGuitarIsFound() {
        GuitarsApp.instance.userInfo = null
        Phone.tap(AppFlows.start().findViewById(R.id.tv_connect_state))
        Phone.tap(Phone.find("Allow")!!)
        // Granting the permission while logged out must land on LoginActivity.
        assertTrue(Phone.allow() is LoginActivity)

        val main = AppFlows.logIn()
        Phone.tap(main.findViewById(R.id.tv_connect_state))
        Phone.advance(500)
        // Bluetooth is still disabled in the shadow adapter, so the drawer must not open.
        assertTrue(!main.mBinding.drawerLayout.isOpen)
        shadowOf((main.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        Phone.tap(main.findViewById(R.id.tv_connect_state))
        Phone.advance(500)
        assertTrue(main.mBinding.drawerLayout.isOpen)
        Phone.advance(2 * 60 * 1000)
        assertEquals("No device found", Phone.toast())
        assertTrue(!main.mBinding.drawerLayout.isOpen)
    }
}
