/*
 * Turns general intents from the settings screens into network requests and exposes their results
 * as general statuses, starting from IDLE. Each handler wraps one repository call in a
 * single-value flow. It hands that flow to generalRequestDataForFlow together with a mapper that
 * wraps the response in the matching status.
 */
package com.smart.guitar.ui.setting

import com.smart.guitar.data.mvi.GeneralIntents
import com.smart.guitar.data.mvi.GeneralStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.room.entity.GuitarDeviceInfoEntity
import com.smart.guitar.utils.ViewModelUtils.generalRequestDataForFlow
import com.smart.lib_base.BaseViewModel
import kotlinx.coroutines.flow.flow

class DeviceSettingViewModel(val mainRepository: MainRepository) :
    BaseViewModel<GeneralIntents, GeneralStatus>() {
    override fun handleIntent(intent: GeneralIntents) {
        when (intent){
            is GeneralIntents.VersionOta -> getVersionOtaInfo()
            is GeneralIntents.FirmwareCheckApp -> {
                checkFirmwareVer(intent.info)
            }

            is GeneralIntents.UserZy -> {
                getUserZy()
            }
        }
    }

    private fun getUserZy(){
        val dataFlow = flow { emit( mainRepository.getUserZy() ) }
        // The user-resource request passes false as the first argument, unlike the firmware and
        // OTA requests, which pass true.
        this.generalRequestDataForFlow(false, dataFlow, {
            GeneralStatus.UserZy(it)
        })
    }

    private fun checkFirmwareVer(info: GuitarDeviceInfoEntity){
        // The device info is forwarded unchanged to the repository.
        val dataFlow = flow { emit( mainRepository.firmwareCheckApp(info) ) }
        this.generalRequestDataForFlow(true, dataFlow, {
            GeneralStatus.FirmwareCheckApp(it)
        })
    }

    private fun getVersionOtaInfo() {
        val dataFlow = flow { emit(mainRepository.getNewestApkOtaInfo()) }
        this.generalRequestDataForFlow(true, dataFlow, {
            GeneralStatus.VersionOta(it)
        })
    }

    override fun initialState(): GeneralStatus {
        return GeneralStatus.IDLE
    }
}
