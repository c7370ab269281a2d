/*
 * Holds a firmware-check reply as Gson reads it from JSON, with one plain text field per key and
 * no logic of its own.
 */
package com.smart.guitar.data.retrofit

import com.google.gson.annotations.SerializedName

data class FirmwareCheckResponse(
    @SerializedName("mcufirmwareQzUpdate") val mcufirmwareQzUpdate: String?,
    @SerializedName("mcufirmwareRemark") val mcufirmwareRemark: String?,
    @SerializedName("mcufirmwareSldz") val mcufirmwareSldz: String?,
    @SerializedName("mcufirmwareUrl") val mcufirmwareUrl: String?,
    @SerializedName("mcufirmwareVer") val mcufirmwareVer: String?,
    @SerializedName("musicBinQzUpdate") val musicBinQzUpdate: String?,
    @SerializedName("musicBinRemark") val musicBinRemark: String?,
    @SerializedName("musicBinSldz") val musicBinSldz: String?,
    @SerializedName("musicBinUrl") val musicBinUrl: String?,
    @SerializedName("musicBinVer") val musicBinVer: String?,
    @SerializedName("pictureBinQzUpdate") val pictureBinQzUpdate: String?,
    @SerializedName("pictureBinRemark") val pictureBinRemark: String?,
    @SerializedName("pictureBinSldz") val pictureBinSldz: String?,
    @SerializedName("pictureBinUrl") val pictureBinUrl: String?,
    @SerializedName("pictureBinVer") val pictureBinVer: String?,
    @SerializedName("userMusinBinQzUpdate") val userMusinBinQzUpdate: String?,
    @SerializedName("userMusinBinRemark") val userMusinBinRemark: String?,
    @SerializedName("userMusinBinSldz") val userMusinBinSldz: String?,
    @SerializedName("userMusinBinUrl") val userMusinBinUrl: String?,
    @SerializedName("userMusinBinVer") val userMusinBinVer: String?
)
