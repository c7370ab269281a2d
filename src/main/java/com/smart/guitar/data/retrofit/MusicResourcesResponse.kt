/*
 * Describes one music resource record with its device type, image, url, status and reason. The
 * annotated fields read the JSON keys of the same name, while upgradeState and progress hold
 * download state on the client side.
 */
package com.smart.guitar.data.retrofit

import com.google.gson.annotations.SerializedName

/**
 * upgradeState begins at -2, the default state, and progress at 0. Both are var, so one instance
 * can be updated in place as a download advances.
 */
data class MusicResourcesResponse(
    @SerializedName("createBy")
    val createBy: String?,
    @SerializedName("createTm")
    val createTm: String?,
    @SerializedName("deviceType")
    val deviceType: String?, //设备型号
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("zylx")
    val zylx: String?,
    var upgradeState: Int = -2,    //-2： 默认状态
    var progress: Int = 0,    //下载进度

    var sldz: String?,

    var versionNum: String?
)
