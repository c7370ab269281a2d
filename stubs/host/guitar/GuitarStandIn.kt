// Stand-in for the guitar ("Smart Guitar MIDI", a BLE-MIDI peripheral) under Robolectric's Bluetooth shadows:
// it advertises the BLE-MIDI service, accepts the GATT connection, answers the app's SysEx requests
// (F0 60 …) and OTA frames (FD …) from a small device state, and pushes 0x51 reports.
package guitar

import android.Manifest
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import com.smart.lib_base.utils.Utils
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner

class GuitarStandIn private constructor() {

    companion object {
        const val NAME = "Smart Guitar MIDI"
        const val ADDRESS = "C0:FF:EE:00:00:01"
        val SERVICE: UUID = UUID.fromString("03B80E5A-EDE8-4B33-A751-6CE34EC4C700")
        val DATA: UUID = UUID.fromString("7772E5DB-3868-4112-A1A9-F2669D106BF3")
        private val CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private const val HEADER = 0x80.toByte()
        private const val TIMESTAMP = 0x80.toByte()
        private const val F7 = 0xf7.toByte()

        /** Makes the guitar visible to scans of the app's Bluetooth adapter, with a fresh device state. */
        fun install(): GuitarStandIn = GuitarStandIn().apply { advertise() }
    }

    /** When set, requests get no answer. */
    @Volatile var silent = false

    /** When set, the guitar answers a timbre change as an old firmware does, with a status the app doesn't know (2). */
    var oldFirmware = false

    /** When set, the guitar refuses to start an update (FD 01 type 02). */
    var otaRefused = false

    var deviceName = "GUITAR01"
    var firmwareVersion = 10000001
    var musicVersion = 10000002
    var uiVersion = 10000003
    var firmwareCode = 10000004
    var activationCode = ByteArray(12) { (0xa0 + it).toByte() }
    var otherInfo = byteArrayOf(1, 2, 3)
    var bpm = 120
    var transposition = 0
    var timbre = 0
    var timbreCount = 8
    var rhythmStyle = 0
    var rhythmStyleId = 0
    var factoryStyleCount = 16
    val userStyles = mutableListOf("民谣", "摇滚", "Blues")
    val frets = ByteArray(21) { 1 }
    val chords = ByteArray(21)
    var autoOff = 0
    var songTranspose = 0
    var beatNumerator = 4
    var beatDenominator = 4
    val paragraphBeats = byteArrayOf(8, 4, 4)
    val playSteps = mutableListOf<ByteArray>()
    val paragraphs = mutableListOf<ByteArray>()
    var otaType = 0
    val otaData = ByteArrayOutputStream()
    private var otaHeader = ByteArray(0)

    private var gatt: BluetoothGatt? = null
    private lateinit var app: BluetoothGattCallback
    private lateinit var data: BluetoothGattCharacteristic
    private var incoming: ByteArrayOutputStream? = null

    /** Sends a frame (e.g. F0 51 03 00 64 F7) to the app as the guitar's notification. */
    fun pushReport(frame: ByteArray) = send(frame)

    private fun advertise() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION
        )
        val adapter = (context.getSystemService(android.content.Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(ADDRESS)
        shadowOf(device).setName(NAME)
        shadowOf(device).setGattConnectionInterceptor { attach(it) }
        val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(SERVICE.leastSignificantBits).putLong(SERVICE.mostSignificantBits).array()
        val name = NAME.toByteArray()
        val record = byteArrayOf(2, 1, 6, 17, 7) + uuid + byteArrayOf((name.size + 1).toByte(), 9) + name
        Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
            .addScanResult(ScanResult(device, ScanRecord.parseFromBytes(record), -50, 0))
    }

    private fun attach(g: BluetoothGatt) {
        val shadow = Shadow.extract<ShadowBluetoothGatt>(g)
        data = BluetoothGattCharacteristic(
            DATA,
            BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
        )
        data.addDescriptor(BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(data)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(data)
        app = shadow.gattCallback
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(g, status, newState)
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(g, mtu, status)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(g, d, status)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                app.onCharacteristicWrite(g, c, status)
                receive(c.value)
            }
        })
        gatt = g
        Handler(Looper.getMainLooper()).post { shadow.notifyConnection(ADDRESS) }
    }

    // BLE-MIDI packets from the app: header, timestamp, F0 … (continued over packets), timestamp, F7; OTA frames come raw
    private fun receive(packet: ByteArray) {
        if (packet[0] == 0xfd.toByte()) return answer(packet)
        var body = packet.copyOfRange(1, packet.size)
        val frame = incoming ?: ByteArrayOutputStream().also {
            incoming = it
            body = body.copyOfRange(1, body.size)
        }
        val n = body.size
        if (n >= 2 && body[n - 1] == F7 && body[n - 2] < 0) {
            frame.write(body, 0, n - 2)
            frame.write(0xf7)
            incoming = null
            answer(frame.toByteArray())
        } else {
            frame.write(body)
        }
    }

    private fun answer(frame: ByteArray) {
        if (!silent) respond(frame)?.let { send(it) }
    }

    private fun send(frame: ByteArray) {
        val g = gatt ?: return
        val packets = mutableListOf<ByteArray>()
        if (frame[0] == 0xfd.toByte()) {
            packets += frame
        } else {
            var packet = byteArrayOf(HEADER, TIMESTAMP)
            for (b in frame.copyOf(frame.size - 1)) {
                if (packet.size == 20) {
                    packets += packet
                    packet = byteArrayOf(HEADER)
                }
                packet += b
            }
            if (packet.size > 18) {
                packets += packet
                packet = byteArrayOf(HEADER)
            }
            packets += packet + TIMESTAMP + F7
        }
        // the value goes with the call: the characteristic is the app's too, which writes its own value on another thread
        for (p in packets) app.onCharacteristicChanged(g, data, p)
    }

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    private fun le(value: Int) = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array()

    private fun respond(f: ByteArray): ByteArray? {
        if (f[0] == 0xfd.toByte()) return ota(f)
        val p = f.copyOfRange(4, f.size - 1)
        fun reply(vararg parts: ByteArray) = parts.fold(f.copyOf(4)) { acc, part -> acc + part } + F7
        val set = p.isNotEmpty() && p[0] == 1.toByte()
        return when (f[2].toInt()) {
            0x01 -> when (f[3].toInt()) {
                0x02 -> reply(deviceName.toByteArray(Charsets.US_ASCII).copyOf(8))
                0x03 -> reply(le(firmwareVersion))
                0x04 -> reply(le(musicVersion))
                0x05 -> reply(le(uiVersion))
                0x06 -> reply(otherInfo.copyOf(8))
                0x07 -> reply(activationCode)
                0x0a -> reply(bytes(autoOff))
                0x0b -> reply(bytes(1)).also { autoOff = p[0].toInt() }
                0x0c -> reply(le(firmwareCode))
                else -> null
            }
            0x02 -> when (f[3].toInt()) {
                0x01 -> reply(frets, chords)
                0x02 -> null.also { frets[p[0].toInt()] = p[1] }
                0x03 -> null.also { chords[p[0].toInt()] = p[1] }
                0x04 -> reply(bytes(1)).also {
                    p.copyInto(frets, 0, 0, 21)
                    p.copyInto(chords, 0, 21, 42)
                }
                else -> null
            }
            0x03 -> when (f[3].toInt()) {
                0x04 -> style(p)?.let { reply(*it) }
                0x05 -> if (!set) reply(bytes(0), Utils.intToByteArray(timbre)) else {
                    val index = Utils.bytesToInt(p.copyOfRange(1, 3))
                    if (index < timbreCount && !oldFirmware) timbre = index
                    reply(bytes(1, if (oldFirmware) 2 else if (index < timbreCount) 1 else 0))
                }
                0x06 -> if (!set) reply(bytes(0), Utils.intToByteArray(bpm)) else null.also { bpm = Utils.combineLow7Bits(p[1], p[2]) }
                0x07 -> if (!set) reply(bytes(0, transposition)) else null.also { transposition = p[1].toInt() }
                0x08 -> null.also { songTranspose = p[0].toInt() }
                0x09 -> reply(bytes(0, beatNumerator, beatDenominator), paragraphBeats)
                else -> null
            }
            0x04 -> if (f[3].toInt() == 0x07) null else {
                playSteps += f.copyOfRange(3, 6)
                send(bytes(0xf0, 0x51, 0x04, f[3].toInt(), p[0].toInt(), p[1].toInt(), 0xf7))
                null
            }
            0x06 -> reply(bytes(1)).also { paragraphs += byteArrayOf(f[3], p[0]) }
            else -> null
        }
    }

    // 03 04: 00 current style, 01 set style, 02 user style names (start..end, GB2312, 00-separated), 03 style count
    private fun style(p: ByteArray): Array<ByteArray>? = when (p[0].toInt()) {
        0x00 -> arrayOf(bytes(0, rhythmStyle), Utils.intTo14BitByteArray(rhythmStyleId))
        0x01 -> {
            val id = Utils.bytesToInt(p.copyOfRange(2, 4))
            val ok = id < if (p[1].toInt() == 1) userStyles.size else factoryStyleCount
            if (ok) {
                rhythmStyle = p[1].toInt()
                rhythmStyleId = id
            }
            arrayOf(bytes(1, if (ok) 1 else 0))
        }
        0x02 -> {
            val start = Utils.bytesToInt(p.copyOfRange(1, 3))
            val end = minOf(Utils.bytesToInt(p.copyOfRange(3, 5)), userStyles.size - 1)
            val names = (start..end).map { userStyles[it].toByteArray(charset("GB2312")) }
                .fold(ByteArray(0)) { acc, name -> if (acc.isEmpty()) name else acc + 0 + name }
            arrayOf(bytes(2), Utils.intToByteArray(names.size), names)
        }
        0x03 -> arrayOf(bytes(3, p[1].toInt()), Utils.intToByteArray(if (p[1].toInt() == 1) userStyles.size else factoryStyleCount))
        else -> null
    }

    // FD 01 type addr[4] len[4] ver[4] crc[2] F7 starts an update, FD 02 last len data… F7 carries a chunk
    private fun ota(f: ByteArray): ByteArray? = when (f[1].toInt()) {
        // the header and the file's result are answered a moment later, once the guitar has prepared or checked its flash
        0x01 -> null.also {
            if (!otaRefused) {
                otaType = f[2].toInt()
                otaHeader = f
                otaData.reset()
            }
            Handler(Looper.getMainLooper()).post { send(bytes(0xfd, 0x01, f[2].toInt(), if (otaRefused) 0x02 else 0x01, 0xf7)) }
        }
        0x02 -> {
            otaData.write(f, 4, f[3].toInt() and 0xff)
            if (f[2].toInt() == 1) Handler(Looper.getMainLooper()).post { send(otaResult()) }
            bytes(0xfd, 0x02, 0x01, 0xf7)
        }
        else -> null
    }

    private fun otaResult(): ByteArray {
        val header = ByteBuffer.wrap(otaHeader).order(ByteOrder.LITTLE_ENDIAN)
        val file = otaData.toByteArray()
        val sum = file.sumOf { it.toInt() and 0xff } and 0xffff
        val ok = file.size == header.getInt(7) && sum == (header.getShort(15).toInt() and 0xffff)
        if (ok) when (otaType) {
            2 -> firmwareVersion = header.getInt(11)
            3 -> uiVersion = header.getInt(11)
            4 -> musicVersion = header.getInt(11)
        }
        return bytes(0xfd, 0x01, otaType, if (ok) 0x03 else 0x02, 0xf7)
    }
}
