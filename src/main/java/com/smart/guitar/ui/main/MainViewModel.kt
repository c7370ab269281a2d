/*
 * Drives the main screen's state: each incoming intent is routed to a private handler that runs in
 * viewModelScope and reports results through sendUiState as MainStatus values. Connecting, reading
 * device data and checking firmware follow one another. A connect request resolves the address and
 * hands the device to the shared HighPerformanceMidiManager. A data request sends a fixed list of
 * query commands in order and fills one GuitarInfo. Once a GuitarInfo is available, it can be
 * posted to the repository for a firmware check.
 */
package com.smart.guitar.ui.main

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.smart.guitar.GuitarsApp
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.cmd.GET_DEVICE_CODE
import com.smart.guitar.data.bluetooth.cmd.GET_DEVICE_MUSIC_VERSION
import com.smart.guitar.data.bluetooth.cmd.GET_DEVICE_NAME
import com.smart.guitar.data.bluetooth.cmd.GET_DEVICE_OTHER_INFO
import com.smart.guitar.data.bluetooth.cmd.GET_DEVICE_UI_VERSION
import com.smart.guitar.data.bluetooth.cmd.GET_DEVICE_VERSION
import com.smart.guitar.data.bluetooth.cmd.GET_FIRMWARE_CODE
import com.smart.guitar.data.bluetooth.entity.GuitarInfo
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.DeviceDictCache
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.NetworkService
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.room.entity.GuitarDeviceInfoEntity
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseViewModel
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel<MainIntents, MainStatus>() {

    private val bluetoothManager: BluetoothManager by lazy {
        GuitarsApp.instance.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }

    private val mMainRepository: MainRepository by lazy {
        MainRepository(RetrofitNetwork.getService(NetworkService::class.java))
    }
    /**
     * Internal rather than private so the closure classes in this package can call sendSync on the
     * same shared manager.
     */
    internal val highPerformanceMidiManager: HighPerformanceMidiManager by lazy {
        HighPerformanceMidiManager.instance
    }
    private val handler = Handler(Looper.getMainLooper())

    override fun initialState(): MainStatus = MainStatus.IDLE

    /**
     * Intents not listed here fall into the empty else branch and produce no state change.
     */
    override fun handleIntent(intent: MainIntents) {
        when (intent) {
            is MainIntents.OpenDrawerIntents -> openDrawer()
            is MainIntents.ConnectBluetoothIntents -> connectToDevice(intent.deviceAddress)
            is MainIntents.GetBluetoothDataIntent -> getBluetoothData(intent.deviceAddress)
            is MainIntents.FirmwareCheckApp -> checkFirmware(intent.info)
            else -> {}
        }
    }

    /**
     * The flow is cold, so the repository request only runs when mainRequestDataForFlow collects
     * it; a successful result is wrapped as FirmwareCheckApp.
     */
    private fun checkFirmware(info: GuitarDeviceInfoEntity) {
        val result = flow {
            emit(mMainRepository.firmwareCheckApp(info))
        }
        with(ViewModelUtils) {
            this@MainViewModel.mainRequestDataForFlow(true, result, successCallback = {
                MainStatus.FirmwareCheckApp(it)
            })
        }
    }

    private fun getBluetoothData(deviceAddress: String) {
        // One GuitarInfo is created per request and filled by each command step before it is
        // published.
        val deviceInfo = GuitarInfo(deviceAddress)
         viewModelScope.launch {
             // Commands run in this order; asFlow emits them one at a time and onEach finishes
             // each step before the next command is emitted.
             val commands = listOf(
                 GET_DEVICE_NAME,
                 GET_DEVICE_VERSION,
                 GET_DEVICE_MUSIC_VERSION,
                 GET_DEVICE_UI_VERSION,
                 GET_DEVICE_OTHER_INFO,
                 GET_DEVICE_CODE,
                 GET_FIRMWARE_CODE,
                 )
             // collect with no action only drives the flow so the onEach steps execute; it returns
             // after the last command.
             commands.asFlow()
                 .onEach(MainViewModelGetBluetoothDataClosure1x1(this@MainViewModel, deviceInfo))
                 .collect()
             //加载匹配表
             DeviceDictCache.ensureLoaded()
             // Sent only after every command and the dictionary load have finished, so the status
             // carries the filled GuitarInfo.
             sendUiState(MainStatus.GetBluetoothDataStatus(deviceInfo))
             // Launches its own coroutine, so this call returns without waiting for that work.
             sendUseDeviceInfo(deviceInfo)
         }
    }

    private fun sendUseDeviceInfo(deviceInfo: GuitarInfo) {
        viewModelScope.launch(block = MainViewModelSendUseDeviceInfoClosure(deviceInfo))
    }

    private fun connectToDevice(deviceAddress: String) {
        // Runs on the IO dispatcher; DrawerLoading(true) is sent before the connect attempt, then
        // either the success status with the address or Error with code 100.
        viewModelScope.launch(Dispatchers.IO) {
            val bluetoothManager = GuitarsApp.instance.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val device = bluetoothManager.adapter.getRemoteDevice(deviceAddress)
            sendUiState(MainStatus.DrawerLoading(true))
            highPerformanceMidiManager.connectBleDeviceWithRetry(
                device = device,
                onSuccess = {
                    sendUiState(MainStatus.ConnectBluetoothStatus(true,deviceAddress))
                }, onError = {
                    sendUiState(MainStatus.Error(code = 100))
                })
        }

    }

    private fun openDrawer() {
        // OpenDrawerStatus is held for only 100 ms before the state returns to IDLE.
        viewModelScope.launch {
            sendUiState(MainStatus.OpenDrawerStatus)
            delay(100L)
            sendUiState(MainStatus.IDLE)
        }
    }

    companion object {
        val MIDI_SERVICE_UUID: UUID = UUID.fromString("03B80E5A-EDE8-4B33-A751-6CE34EC4C700")

    }
}
