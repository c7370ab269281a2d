package com.smart.guitar.data.bluetooth

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import com.smart.guitar.GuitarsApp
import com.smart.guitar.data.bluetooth.cmd.GET_BPM
import com.smart.guitar.data.bluetooth.cmd.GET_DEVICE_NAME
import com.smart.guitar.data.bluetooth.cmd.GET_MAPPING
import com.smart.guitar.data.bluetooth.cmd.setBpm
import com.smart.guitar.utils.ConvertUtils
import com.smart.guitar.utils.DataStoreUtils
import guitar.GuitarStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class HighPerformanceMidiManagerTest {

    private val manager = HighPerformanceMidiManager.getInstance()
    private lateinit var guitar: GuitarStandIn

    @Before
    fun scanAndConnect() {
        guitar = GuitarStandIn.install()
        val adapter = (GuitarsApp.instance.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val found = mutableListOf<ScanResult>()
        adapter.bluetoothLeScanner.startScan(
            listOf(ScanFilter.Builder().setServiceUuid(ParcelUuid(GuitarStandIn.SERVICE)).build()),
            ScanSettings.Builder().build(),
            object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    found += result
                }
            })
        // The result is checked right after startScan, so the shadowed scan must report
        // synchronously, and exactly one device must match.
        assertEquals(GuitarStandIn.NAME, found.single().scanRecord?.deviceName)

        var connected = false
        manager.connectBleDeviceWithRetry(found.single().device, onSuccess = { connected = true }, onError = {})
        // Success is only observed after idling the main looper, where the callback runs.
        ShadowLooper.idleMainLooper()
        assertTrue(connected)
    }

    @After
    fun disconnect() {
        manager.disconnect()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun connectReachesConnectedAndKeepsTheMac() {
        assertEquals(HighPerformanceMidiManager.ConnectState.CONNECTED, manager.connectStateEnumLiveData.value)
        assertTrue(manager.connectStateLiveData.value!!.isConnect)
        assertTrue(manager.isConnected())
        assertEquals(GuitarStandIn.ADDRESS, manager.devices?.address)
        // Connecting must also persist the guitar's MAC.
        assertEquals(GuitarStandIn.ADDRESS, DataStoreUtils.getBluetoothMac())
    }

    @Test
    fun sendSyncReturnsTheDeviceName() {
        assertEquals(guitar.deviceName, ConvertUtils.getDeviceName(manager.sendSync(GET_DEVICE_NAME)))
    }

    @Test
    fun bpmSetIsReadBack() {
        assertTrue(setBpm(96))
        assertEquals(96, ConvertUtils.getBpmByArray(manager.sendSync(GET_BPM)))
        assertEquals(96, guitar.bpm)
    }

    @Test
    fun longReplyOverSeveralPacketsReachesSendAsync() {
        // Setting chords[20] to 11 must show up in the parsed mapping as the chord at [6][2].
        guitar.chords[20] = 11
        var mapping: ByteArray? = null
        manager.sendAsync(GET_MAPPING, object : HighPerformanceMidiManager.MidiResponseCallback {
            override fun onSuccess(response: ByteArray?) {
                mapping = response
            }

            override fun onError(e: Exception?) {}
        })
        // The sleep gives the multi-packet reply time to arrive before idling the main looper runs
        // the callback.
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertEquals("m7-5", ConvertUtils.convertMapping(mapping!!)[6][2].chord)
    }

    @Test
    fun otaChunksAreAckedAndTheUpdateCompletes() {
        // 300 bytes in 128-byte chunks makes three sends of 128, 128 and 44 bytes. Only the third
        // is marked last, because 3 * 128 = 384 >= 300 while 256 < 300.
        val file = ByteArray(300) { it.toByte() }
        // Unsigned sum of bytes 0..255 then 0..43: 32640 + 946 = 33586, which is 0x8332.
        val sum = file.sumOf { it.toInt() and 0xff }
        val acks = mutableListOf<ByteArray>()
        manager.registerMessageHandlePolicy(policy("0102", acks))
        manager.sendNoResult(byteArrayOf(0xfd.toByte(), 1, 2) + le(0x08000000) + le(file.size) + le(10020304) + byteArrayOf(sum.toByte(), (sum shr 8).toByte(), 0xf7.toByte()))
        file.toList().chunked(128).forEachIndexed { i, chunk ->
            assertEquals(1.toByte(), manager.sendByOta(chunk.toByteArray(), isLast = (i + 1) * 128 >= file.size)!![2])
        }
        ShadowLooper.idleMainLooper()
        // Exactly two acks reach the 0102 policy, with 1 and then 3 at index 3.
        assertEquals(listOf(1, 3), acks.map { it[3].toInt() })
        assertEquals(10020304, guitar.firmwareVersion)
    }

    @Test
    fun reportReachesItsPolicy() {
        val received = mutableListOf<ByteArray>()
        val other = mutableListOf<ByteArray>()
        manager.registerMessageHandlePolicy(policy("5103", received))
        manager.registerMessageHandlePolicy(policy("5101", other))
        // The 0x51, 0x03 header must route the report to the 5103 policy only. Its payload 0x00,
        // 0x6e reads as BPM 110.
        guitar.pushReport(byteArrayOf(0xf0.toByte(), 0x51, 0x03, 0x00, 0x6e, 0xf7.toByte()))
        assertEquals(110, ConvertUtils.getBpmByArray(received.single(), true))
        assertTrue(other.isEmpty())
    }

    @Test
    fun silentDeviceMakesSendSyncTimeOut() {
        guitar.silent = true
        val start = System.currentTimeMillis()
        assertThrows(HighPerformanceMidiManager.TimeoutException::class.java) { manager.sendSync(GET_DEVICE_NAME) }
        // The timeout must not fire before 300 ms have passed.
        assertTrue(System.currentTimeMillis() - start >= 300)
    }

    @Test
    fun disconnectReachesDisconnected() {
        manager.disconnect()
        ShadowLooper.idleMainLooper()
        assertEquals(HighPerformanceMidiManager.ConnectState.DISCONNECTED, manager.connectStateEnumLiveData.value)
        assertFalse(manager.connectStateLiveData.value!!.isConnect)
        assertFalse(manager.isConnected)
    }

    /**
     * Four little-endian bytes: 300 gives 0x2c, 0x01, 0, 0.
     */
    private fun le(value: Int) = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()

    /**
     * Registers for the single transaction id given and records every frame it is handed.
     */
    private fun policy(id: String, received: MutableList<ByteArray>) = object : MessageHandlePolicy {
        override fun getTransactionId() = listOf(id)
        override fun onReceiver(byteArray: ByteArray) {
            received += byteArray
        }
    }
}
