package com.smart.guitar.data.bluetooth.entity

/**
 * 吉他基本信息
 */
data class GuitarInfo(
    var address: String,
    var otherInfo: GuitarOtherInfo? = null,
    var deviceName: String?="N/A",
    var softVersion: String?="N/A",
    var musicVersion:String?="N/A",
    var uiVersion:String?="N/A",
    var deviceCode: String?="N/A",
    var firmwareCode: String?="N/A",
)
