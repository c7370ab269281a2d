/*
 * Handles one Bluetooth packet per call. MainViewModelGetBluetoothDataResultClosure1x1x1 first
 * turns the raw bytes into an array on the IO dispatcher. That array is then routed by its type
 * byte to a ConvertUtils parser, and the parsed value is logged and stored in the shared
 * GuitarInfo. Each type fills a different GuitarInfo field, so packets arriving one by one build
 * up the record that MainViewModelSendUseDeviceInfoClosure reads.
 */
package com.smart.guitar.ui.main

import android.util.Log
import com.smart.guitar.data.bluetooth.entity.GuitarInfo
import com.smart.guitar.utils.ConvertUtils
import com.smart.lib_base.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 处理蓝牙回传数据
 */
internal class MainViewModelGetBluetoothDataClosure1x1(
    private val model: MainViewModel,
    private val guitarInfo: GuitarInfo
) : suspend (ByteArray) -> Unit {

    /**
     * A packet shorter than four bytes makes data[3] throw, and the catch below only logs that
     * exception.
     */
    override suspend fun invoke(bs: ByteArray) {
        try {
            // A null result from the IO step skips all parsing and leaves GuitarInfo unchanged,
            // but the delay below still runs.
            withContext(Dispatchers.IO, MainViewModelGetBluetoothDataResultClosure1x1x1(model, bs))?.let { data ->
                // 第 4 个字节为数据类型
                when (data[3]) {
                    2.toByte() -> {
                        ConvertUtils.getDeviceName(data).also {
                            Log.e(model.TAG, "设备名称: $it")
                            guitarInfo.deviceName = it
                        }
                    }
                    3.toByte() -> {
                        ConvertUtils.getDeviceVersion(data).also {
                            Log.e(model.TAG, "获取吉他软件版本号: $it")
                            guitarInfo.softVersion = it
                        }
                    }
                    4.toByte() -> {
                        ConvertUtils.getMusicVersion(data).also {
                            Log.e(model.TAG, "获取吉他音乐包版本号: $it -- ${Utils.bytesToHexString(data)}")
                            guitarInfo.musicVersion = it
                        }
                    }
                    5.toByte() -> {
                        ConvertUtils.getGuitarUiVersion(data).also {
                            Log.e(model.TAG, "获取吉他UI版本号: $it")
                            guitarInfo.uiVersion = it
                        }
                    }
                    6.toByte() -> {
                        // Only this branch null-checks the parser's result, so a null keeps the
                        // earlier otherInfo.
                        ConvertUtils.getGuitarOtherInfo(data)?.also {
                            Log.e(model.TAG, "获取吉他产品其他信息: $it")
                            guitarInfo.otherInfo = it
                        }
                    }
                    7.toByte() -> {
                        ConvertUtils.getDeviceCode(data).also {
                            Log.e(model.TAG, "产品内部硬件唯一识别码ID: $it")
                            guitarInfo.deviceCode = it
                        }
                    }
                    // Type bytes with no branch here, such as 1, pass through the when with no
                    // effect.
                    0x0C.toByte() -> {
                        ConvertUtils.getFirmwareCode(data).also {
                            Log.e(model.TAG, "firmwareCode: $it")
                            guitarInfo.firmwareCode = it
                        }
                    }
                }
            }
            // Suspends for 100 ms after each packet handled without an exception.
            delay(100)
        } catch (e: Exception) {
            Log.e(model.TAG, "getBluetoothData: $e")
        }
    }
}
