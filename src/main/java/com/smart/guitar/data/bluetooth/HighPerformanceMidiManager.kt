/*
 * Runs one shared BLE link to the guitar. connectBleDeviceWithRetry starts the sequence connect →
 * MTU request → service discovery → notification enable, and the link is marked CONNECTED only
 * after the descriptor write succeeds. Outgoing frames go through write, which splits SysEx (F0)
 * frames into BLE-MIDI packets and other frames into raw MTU-sized chunks, sent one at a time on a
 * single writer thread. Incoming notifications pass through onPacket, which reassembles SysEx
 * across packets, and then onFrame, which hands each frame to the oldest matching request from
 * sendSync, sendAsync or sendByOta and to every registered policy whose transaction ids match. The
 * GATT handle, the partial SysEx buffer and the pending list are shared by caller, writer and GATT
 * callback threads, and connect and onLinkLost reset them.
 */
package com.smart.guitar.data.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.smart.guitar.GuitarsApp
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.vo.BluetoothConnectState
import com.smart.lib_base.utils.Utils
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * 吉他 BLE-MIDI 通讯：连接、SysEx 收发（BLE-MIDI 封包）、应答匹配、上报分发、OTA
 */
class HighPerformanceMidiManager private constructor() {

    companion object {
        private val MIDI_SERVICE_UUID: UUID = UUID.fromString("03B80E5A-EDE8-4B33-A751-6CE34EC4C700")
        private val MIDI_DATA_UUID: UUID = UUID.fromString("7772E5DB-3868-4112-A1A9-F2669D106BF3")
        private val CCC_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        /**
         * MTU is only requested. The value the link grants arrives in onMtuChanged and replaces
         * the 23-byte default held in the mtu field.
         */
        private const val MTU = 247
        /**
         * A MAX_RETRY of 3 gives at most four attempts: the first, plus three retries from
         * onLinkLost while the state is still CONNECTING.
         */
        private const val MAX_RETRY = 3
        private const val RETRY_DELAY = 1000L
        private const val ASYNC_TIMEOUT = 2000L
        private const val OTA_TIMEOUT = 3000L

        val instance: HighPerformanceMidiManager by lazy { HighPerformanceMidiManager() }

        @JvmName("manager")
        fun getInstance(): HighPerformanceMidiManager = instance
    }

    enum class ConnectState { CONNECTED, DISCONNECTED, CONNECTING }

    interface MidiResponseCallback {
        fun onSuccess(response: ByteArray?)
        fun onError(e: Exception?)
    }

    open class MidiException(message: String) : Exception(message)
    class TimeoutException(message: String) : MidiException(message)

    /**
     * A request waiting for its reply. key is keyOf(request), and onReply receives the matching
     * frame; onFrame removes the Pending before calling it, so it fires at most once.
     */
    private class Pending(val key: String, val onReply: (ByteArray) -> Unit)

    private val _connectStateEnum = MutableLiveData(ConnectState.DISCONNECTED)
    val connectStateEnumLiveData: LiveData<ConnectState> = _connectStateEnum
    private val _connectState = MutableLiveData<BluetoothConnectState>()
    val connectStateLiveData: LiveData<BluetoothConnectState> = _connectState

    var devices: BluetoothDevice? = null
        private set

    /**
     * Volatile because GATT callbacks and the retry posted to the main handler write it, while
     * senders on any thread read it.
     */
    @Volatile
    private var state = ConnectState.DISCONNECTED
    val isConnected: Boolean get() = state == ConnectState.CONNECTED

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One writer thread keeps packets of different frames from interleaving. writeDone gets one
     * permit per onCharacteristicWrite so the writer can wait for each packet.
     */
    private val writer = Executors.newSingleThreadExecutor()
    private val writeDone = Semaphore(0)
    private val policies = CopyOnWriteArrayList<MessageHandlePolicy>()
    private val pendings = CopyOnWriteArrayList<Pending>()
    private var gatt: BluetoothGatt? = null
    private var characteristic: BluetoothGattCharacteristic? = null
    /**
     * Starts at the 23-byte BLE default. write and toBlePackets put mtu − 3 bytes in each packet,
     * leaving room for the 3-byte ATT header.
     */
    private var mtu = 23
    private var retriesLeft = 0
    private var onConnected: (() -> Unit)? = null
    private var onConnectError: (() -> Unit)? = null
    /**
     * Non-null while a SysEx message is split across notifications. It holds the bytes from F0
     * onward, without BLE-MIDI header or timestamp bytes.
     */
    private var sysEx: ByteArrayOutputStream? = null

    @JvmName("connectStateEnum")
    fun getConnectStateEnumLiveData(): LiveData<ConnectState> = connectStateEnumLiveData

    @JvmName("device")
    fun getDevices(): BluetoothDevice? = devices

    @JvmName("connected")
    fun isConnected(): Boolean = isConnected

    /**
     * Replaces any earlier callbacks. onSuccess runs once the link reaches CONNECTED; onError runs
     * only when every attempt fails before that. Both are posted to the main thread.
     */
    fun connectBleDeviceWithRetry(device: BluetoothDevice, onSuccess: () -> Unit, onError: () -> Unit) {
        onConnected = onSuccess
        onConnectError = onError
        retriesLeft = MAX_RETRY
        connect(device)
    }

    /**
     * Also used for retries. Closing the previous gatt first keeps a single client open. Pendings
     * cleared here get no reply, so sendSync callers waiting on them time out.
     */
    private fun connect(device: BluetoothDevice) {
        gatt?.close()
        // 新连接：旧连接上未完成的帧和请求作废
        sysEx = null
        pendings.clear()
        setState(ConnectState.CONNECTING)
        // With autoConnect false, this is a direct attempt whose outcome arrives in
        // onConnectionStateChange, where onLinkLost decides whether to retry.
        gatt = device.connectGatt(GuitarsApp.instance, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    /**
     * Zeroing retriesLeft stops onLinkLost from retrying the disconnection that follows. With no
     * gatt, no callback will come, so the state is set here.
     */
    fun disconnect() {
        retriesLeft = 0
        gatt?.disconnect() ?: setState(ConnectState.DISCONNECTED)
    }

    // 界面只注册不注销：随其生命周期销毁而移除
    fun registerMessageHandlePolicy(policy: MessageHandlePolicy) {
        // addIfAbsent makes re-registration a no-op, so each policy gets one lifecycle observer. A
        // policy that is not a LifecycleOwner is never removed by this class.
        if (policies.addIfAbsent(policy) && policy is LifecycleOwner) {
            policy.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) policies.remove(policy)
            })
        }
    }

    /**
     * Dropped without notice when not connected. Any reply still reaches the policies through
     * onFrame.
     */
    fun sendNoResult(cmd: ByteArray) {
        if (isConnected) write(cmd)
    }

    /**
     * Blocks the calling thread for up to timeoutMillis (300 ms by default) while the reply
     * arrives on the GATT callback thread. The pending is added before writing so a fast reply is
     * not missed. On timeout the pending is removed and TimeoutException is thrown; if the link is
     * down, MidiException is thrown instead.
     */
    fun sendSync(cmd: ByteArray, timeoutMillis: Long = 300L): ByteArray {
        if (!isConnected) throw MidiException("not connected")
        val reply = LinkedBlockingQueue<ByteArray>()
        val pending = Pending(keyOf(cmd)) { reply.offer(it) }
        pendings.add(pending)
        write(cmd)
        return reply.poll(timeoutMillis, TimeUnit.MILLISECONDS) ?: run {
            pendings.remove(pending)
            throw TimeoutException("no reply to ${Utils.bytesToHexString(cmd)}")
        }
    }

    fun sendAsync(cmd: ByteArray, callback: MidiResponseCallback) {
        if (!isConnected) {
            mainHandler.post { callback.onError(MidiException("not connected")) }
            return
        }
        // lateinit lets the timeout Runnable refer to the Pending built after it. Whichever of
        // reply or timeout removes the Pending from pendings first wins, so the callback gets at
        // most one of onSuccess or onError, both on the main thread.
        lateinit var pending: Pending
        val timeout = Runnable {
            if (pendings.remove(pending)) callback.onError(TimeoutException("no reply to ${Utils.bytesToHexString(cmd)}"))
        }
        pending = Pending(keyOf(cmd)) {
            mainHandler.removeCallbacks(timeout)
            mainHandler.post { callback.onSuccess(it) }
        }
        pendings.add(pending)
        mainHandler.postDelayed(timeout, ASYNC_TIMEOUT)
        write(cmd)
    }

    /**
     * The frame is FD 02, a last-chunk flag (1 or 0), a length byte, the data and F7. toByte keeps
     * only the low 8 bits of the size, so 200 bytes gives 0xC8. Because the frame starts with FD,
     * write sends raw chunks and replies match on FD 02. Any failure, including no link or no
     * reply within OTA_TIMEOUT, returns null.
     */
    fun sendByOta(data: ByteArray, isLast: Boolean): ByteArray? {
        val frame = byteArrayOf(0xfd.toByte(), 0x02, if (isLast) 1 else 0, data.size.toByte()) + data + 0xf7.toByte()
        return runCatching { sendSync(frame, OTA_TIMEOUT) }.getOrNull()
    }

    /**
     * postValue lets any thread publish. LiveData delivers only the latest of several values
     * posted before the main thread runs, so a quick CONNECTING → DISCONNECTED may show only
     * DISCONNECTED. BluetoothConnectState is posted only for CONNECTED and DISCONNECTED.
     */
    private fun setState(newState: ConnectState) {
        state = newState
        _connectStateEnum.postValue(newState)
        if (newState != ConnectState.CONNECTING) {
            _connectState.postValue(BluetoothConnectState(newState == ConnectState.CONNECTED, null))
        }
    }

    // 请求与应答按帧头匹配：SysEx 取 F0 id group cmd，OTA 取 FD op
    private fun keyOf(frame: ByteArray): String =
        Utils.bytesToHexString(frame.copyOf(minOf(frame.size, if (frame[0] == 0xf0.toByte()) 4 else 2)))

    /**
     * Packets are cut at call time using the current mtu; for example, a 50-byte OTA frame at mtu
     * 23 goes out as 20, 20 and 10 bytes. For each packet the writer drains stale permits, writes,
     * and waits up to one second for onCharacteristicWrite. A rejected write skips the wait, and a
     * null gatt or characteristic drops the rest of the frame.
     */
    private fun write(frame: ByteArray) {
        val packets = if (frame[0] == 0xf0.toByte()) toBlePackets(frame) else frame.toList().chunked(mtu - 3).map { it.toByteArray() }
        writer.execute {
            for (packet in packets) {
                val g = gatt ?: return@execute
                val c = characteristic ?: return@execute
                writeDone.drainPermits()
                c.value = packet
                if (g.writeCharacteristic(c)) writeDone.tryAcquire(1, TimeUnit.SECONDS)
            }
        }
    }

    // BLE-MIDI：包头 + 时间戳，SysEx 按 MTU 分包，F7 前再加时间戳
    private fun toBlePackets(frame: ByteArray): List<ByteArray> {
        // 13 bits of uptime are split into the header (0x80 | high 6 bits) and the timestamp (0x80
        // | low 7 bits). For example, time 0x1234 gives header 0xA4 and timestamp 0xB4.
        val time = SystemClock.uptimeMillis().toInt() and 0x1fff
        val header = 0x80 or (time shr 7)
        val timestamp = 0x80 or (time and 0x7f)
        val packets = mutableListOf<ByteArray>()
        var packet = ByteArrayOutputStream().apply { write(header); write(timestamp) }
        // Copies every byte except the last, which is replaced below by the timestamp and 0xF7. At
        // mtu 23 a packet holds 20 bytes: the first packet carries header, timestamp and 18 frame
        // bytes, and later packets carry header and 19.
        for (i in 0 until frame.size - 1) {
            if (packet.size() == mtu - 3) {
                packets.add(packet.toByteArray())
                packet = ByteArrayOutputStream().apply { write(header) }
            }
            packet.write(frame[i].toInt())
        }
        // The timestamp and F7 must share a packet. If they do not fit, the current packet is
        // flushed and they go into a new header-only packet. For example, a 10-byte frame at mtu
        // 23 becomes one 13-byte packet: header, timestamp, 9 bytes, timestamp, F7.
        if (packet.size() + 2 > mtu - 3) {
            packets.add(packet.toByteArray())
            packet = ByteArrayOutputStream().apply { write(header) }
        }
        packet.write(timestamp)
        packet.write(0xf7)
        packets.add(packet.toByteArray())
        return packets
    }

    /**
     * FD packets are OTA replies without BLE-MIDI framing and go straight to onFrame. Otherwise
     * the header byte is dropped. A new message needs a timestamp followed by F0, and anything
     * else that arrives with no message open is ignored.
     */
    private fun onPacket(packet: ByteArray) {
        if (packet.isEmpty()) return
        if (packet[0] == 0xfd.toByte()) return onFrame(packet)
        var body = packet.copyOfRange(1, packet.size)
        if (sysEx == null) {
            if (body.size < 2 || body[1] != 0xf0.toByte()) return
            sysEx = ByteArrayOutputStream()
            body = body.copyOfRange(1, body.size)
        }
        val n = body.size
        // The end is an F7 preceded by a byte with its high bit set (the timestamp, which is
        // negative as a signed byte), since SysEx data bytes stay below 0x80. For example, the
        // body F0 01 02 10 B5 F7 completes as F0 01 02 10 F7. Without that ending, the whole body
        // is appended and the next packet continues it.
        if (n >= 2 && body[n - 1] == 0xf7.toByte() && body[n - 2] < 0) {
            sysEx!!.write(body, 0, n - 2)
            sysEx!!.write(0xf7)
            val frame = sysEx!!.toByteArray()
            sysEx = null
            onFrame(frame)
        } else {
            sysEx!!.write(body, 0, n)
        }
    }

    /**
     * Frames under 3 bytes are ignored. The oldest pending with the same key gets the frame, and
     * remove() decides the winner, so a reply cannot also trigger its sendAsync timeout. The frame
     * then also goes to every policy whose transaction ids contain the hex of bytes 1 and 2,
     * called on the thread that delivered the notification.
     */
    private fun onFrame(frame: ByteArray) {
        if (frame.size < 3) return
        val key = keyOf(frame)
        pendings.firstOrNull { it.key == key }?.let { if (pendings.remove(it)) it.onReply(frame) }
        val id = Utils.bytesToHexString(frame.copyOfRange(1, 3))
        policies.filter { id in it.getTransactionId() }.forEach { it.onReceiver(frame) }
    }

    /**
     * The connect callback is posted after CONNECTED is set, so it already sees isConnected as
     * true.
     */
    private fun onReady(device: BluetoothDevice) {
        devices = device
        DataStoreUtils.setBluetoothMac(device.address)
        setState(ConnectState.CONNECTED)
        onConnected?.let { mainHandler.post(it) }
    }

    /**
     * g is closed even when stale, and a callback from a gatt that connect has already replaced
     * stops here. While still CONNECTING with retries left, it reconnects after RETRY_DELAY.
     * Otherwise it publishes DISCONNECTED and calls onConnectError only if the link never reached
     * CONNECTED.
     */
    private fun onLinkLost(g: BluetoothGatt) {
        g.close()
        if (gatt != g) return
        gatt = null
        characteristic = null
        sysEx = null
        if (state == ConnectState.CONNECTING && retriesLeft-- > 0) {
            mainHandler.postDelayed({ connect(g.device) }, RETRY_DELAY)
            return
        }
        val failed = state == ConnectState.CONNECTING
        setState(ConnectState.DISCONNECTED)
        if (failed) onConnectError?.let { mainHandler.post(it) }
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                // If requestMtu cannot start, discovery begins at once with the current mtu;
                // otherwise onMtuChanged continues the sequence.
                if (!g.requestMtu(MTU)) g.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                onLinkLost(g)
            }
        }

        override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) {
            // A failed MTU exchange keeps the previous mtu but still goes on to discovery.
            if (status == BluetoothGatt.GATT_SUCCESS) this@HighPerformanceMidiManager.mtu = mtu
            g.discoverServices()
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            val c = g.getService(MIDI_SERVICE_UUID)?.getCharacteristic(MIDI_DATA_UUID)
            val descriptor = c?.getDescriptor(CCC_UUID)
            // A missing service, characteristic or descriptor ends the link; onLinkLost then
            // retries while still CONNECTING.
            if (descriptor == null) {
                g.disconnect()
                return
            }
            c.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            characteristic = c
            // Notifications are enabled both locally and in the descriptor. The descriptor write's
            // callback then completes the connection.
            g.setCharacteristicNotification(c, true)
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            g.writeDescriptor(descriptor)
        }

        override fun onDescriptorWrite(g: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) onReady(g.device) else g.disconnect()
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            // Releases the permit that write waits on, one per completed packet.
            writeDone.release()
        }

        @Deprecated("Android 12 及以下")
        override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic) {
            onPacket(c.value)
        }

        override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray) {
            onPacket(value)
        }
    }
}
