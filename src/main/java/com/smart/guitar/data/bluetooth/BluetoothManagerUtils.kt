/*
 * Application-wide singleton that scans for BLE devices advertising the MIDI service and hands
 * connection and messaging to HighPerformanceMidiManager. scanBluetooth stores three callbacks,
 * checks scan permission and adapter state, restarts the scan and schedules an automatic stop
 * after five seconds on the main looper. Scan results and failures reach the stored callbacks
 * through scanCallback. connectDevice reports outcomes on this class's own LiveData, while
 * registrationConnectListener exposes the manager's separate connection LiveData.
 */
package com.smart.guitar.data.bluetooth

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.smart.guitar.GuitarsApp
import com.smart.guitar.ui.main.MainViewModel
import com.smart.guitar.vo.BluetoothConnectState

class BluetoothManagerUtils {

    // 单例模式
    companion object {
        @Volatile
        private var instance: BluetoothManagerUtils? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside the lock stops two threads from each constructing one.
         */
        fun getInstance(): BluetoothManagerUtils {
            return instance ?: synchronized(BluetoothManagerUtils::class.java) {
                instance ?: BluetoothManagerUtils().also { instance = it }
            }
        }
    }

    private lateinit var startScanCallback: () -> Unit
    private var successScanCallback: ((result: ScanResult) -> Unit)? = null  // 扫描结果回调
    private var failScanCallback: ((reason: String) -> Unit)? = null  // 扫描失败回调
    private val bluetoothManager =
        GuitarsApp.instance.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    private val bluetoothAdapter = bluetoothManager.adapter
    /**
     * Null when the device has no Bluetooth adapter; the scanner calls below then do nothing.
     */
    private val scanner = bluetoothAdapter?.bluetoothLeScanner
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A report delay of 0 delivers each advertisement immediately instead of batching.
     */
    private var scanSettings: ScanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
        .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT)
        .setReportDelay(0)
        .build()

    // 高性能 MIDI 管理器实例
    private val bleManager = HighPerformanceMidiManager.getInstance()

    // 连接状态通知
    private val _connectState = MutableLiveData<BluetoothConnectState>()
    val connectStateLiveData: LiveData<BluetoothConnectState> = _connectState


    // 扫描停止任务
    private val stopScanRunnable = Runnable { stopScan() }

    // 扫描回调
    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            result?.let { successScanCallback?.invoke(it) }
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            // The numeric error code is passed as a string through the same fail callback used for
            // permission and adapter errors.
            failScanCallback?.invoke(errorCode.toString())
        }
    }

    // 开启扫描功能
    fun scanBluetooth(start: () -> Unit, success: (result: ScanResult) -> Unit, fail: ((reason: String) -> Unit)) {
        // The callbacks are stored before the checks, so permission and disabled-adapter failures
        // are reported through the new fail callback.
        successScanCallback = success
        startScanCallback = start
        failScanCallback = fail
        // 检查蓝牙扫描存在权限
        if (ContextCompat.checkSelfPermission(GuitarsApp.instance, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
            failScanCallback?.invoke("没有扫描权限")
            return
        }

        if(bluetoothManager.adapter.isEnabled) {
            // Stops any running scan and cancels its timer, so repeated calls restart the
            // five-second window rather than stacking timers.
            stopScan()

            // 配置扫描过滤器
            val filters = mutableListOf<ScanFilter>().apply {
                add(
                    ScanFilter.Builder()
                        .setServiceUuid(ParcelUuid(MainViewModel.MIDI_SERVICE_UUID))
                        .build()
                )
            }

            // 启动扫描
            scanner?.startScan(filters, scanSettings, scanCallback)
            startScanCallback()

            // 5 秒后停止扫描
            mainHandler.postDelayed(stopScanRunnable, 5000)
        } else {
            failScanCallback?.invoke("蓝牙未开启")
        }
    }

    // 停止扫描
    fun stopScan() {
        scanner?.stopScan(scanCallback)
        mainHandler.removeCallbacks(stopScanRunnable)
    }

    /**
     * Without BLUETOOTH_CONNECT permission nothing happens and no state is posted. Otherwise,
     * success or error from the manager's retrying connect posts true or false, and postValue
     * delivers it on the main thread.
     */
    fun connectDevice(mac: String) {
        // 检查蓝牙连接权限
        if (ContextCompat.checkSelfPermission(GuitarsApp.instance, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            // 有连接权限：获取远程设备并连接
            val device = bluetoothAdapter!!.getRemoteDevice(mac)
            bleManager.connectBleDeviceWithRetry(device, onSuccess = {
                _connectState.postValue(BluetoothConnectState(true, null))
            }, onError = {
                _connectState.postValue(BluetoothConnectState(false, null))
            })
        }
    }

    /**
     * Returns the manager's LiveData, not connectStateLiveData above.
     */
    fun registrationConnectListener(): LiveData<BluetoothConnectState> {
        return bleManager.connectStateLiveData
    }

    fun disconnect() {
        bleManager.disconnect()
    }

    fun isConnect(): Boolean {
        return bleManager.isConnected()
    }

    fun registerMessageHandlePolicy(policy: MessageHandlePolicy) {
        bleManager.registerMessageHandlePolicy(policy)
    }

    fun sendNoResult(message: ByteArray) {
        bleManager.sendNoResult(message)
    }

    @JvmOverloads
    @Throws(
        HighPerformanceMidiManager.MidiException::class,
        HighPerformanceMidiManager.TimeoutException::class
    )
    fun sendSync(message: ByteArray, timeoutMillis: Long = 300L): ByteArray {
        return bleManager.sendSync(message, timeoutMillis)
    }

    fun sendAsync(message: ByteArray, callback: HighPerformanceMidiManager.MidiResponseCallback) {
        bleManager.sendAsync(message, callback)
    }
}
