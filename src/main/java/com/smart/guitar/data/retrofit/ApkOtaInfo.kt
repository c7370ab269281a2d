/*
 * An offered app update with its name, remark, download URL and integer version.
 */
package com.smart.guitar.data.retrofit

data class ApkOtaInfo(
    val name:String,
    val remark:String,
    val url:String,
    val versionNum:Int,
    val qzUpdate:Int    //强制更新
)
