/*
 * Uploads the collected GuitarInfo on the IO dispatcher by building a UseDeviceRequest and passing
 * it to MainRepository.addDevice. Fields that Bluetooth parsing never filled are sent as null.
 */
package com.smart.guitar.ui.main

import com.smart.guitar.data.bluetooth.entity.GuitarInfo
import com.smart.guitar.data.retrofit.DeviceDictCache
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.retrofit.UseDeviceRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 上报设备信息
 */
internal class MainViewModelSendUseDeviceInfoClosure(private val info: GuitarInfo) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            val repository = MainRepository(RetrofitNetwork.networkService)
            var color = ""
            // Joins the suit, color and packing texts with commas, so texts "A", "B" and "C" give
            // "A,B,C". Without otherInfo, color stays empty.
            info.otherInfo?.let {
                var combin = ""
                combin += DeviceDictCache.suitText(it.suit) + ","
                combin += DeviceDictCache.colorText(it.color) + ","
                combin += DeviceDictCache.packingText(it.packing)
                color = combin
            }
            val deviceName: String? = info.deviceName
            val deviceCode: String? = info.deviceCode
            val uiVersion: String? = info.uiVersion
            val musicVersion: String? = info.musicVersion
            val softVersion: String? = info.softVersion
            val firmwareCode: String? = info.firmwareCode
            // The first five arguments are positional and must follow the UseDeviceRequest
            // constructor order.
            val guitarVoUpload = UseDeviceRequest(
                color,
                deviceCode,
                deviceName,
                firmwareCode,
                softVersion,
                ui = uiVersion,
                yyb = musicVersion
            )
            // A failed upload is swallowed, so the caller gets no signal about it.
            try {
                repository.addDevice(guitarVoUpload)
            } catch (_: Exception) {
            }
        }
    }
}
