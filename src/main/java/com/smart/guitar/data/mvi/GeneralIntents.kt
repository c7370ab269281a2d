/*
 * Defines three UI intents, and the two object ones carry no data.
 */
package com.smart.guitar.data.mvi

import com.smart.guitar.data.room.entity.GuitarDeviceInfoEntity
import com.smart.lib_base.IUiIntent

sealed class GeneralIntents :IUiIntent {

    data object UserZy :GeneralIntents()
    /**
     * This is the only intent with a payload, the stored device entity.
     */
    data class FirmwareCheckApp(val info: GuitarDeviceInfoEntity):GeneralIntents()
    data object VersionOta :GeneralIntents()
}
