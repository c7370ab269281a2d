/*
 * Bundles device details; tz and ys default to empty strings, and the rest must be given.
 */
package com.smart.guitar.data.retrofit

data class UseDeviceRequest(
    val bz: String?,
    val deviceId: String?,
    val deviceName: String?,
    val gj: String?,
    val rj: String?,
    val tz: String = "",
    val ui: String?,
    val ys: String = "",
    val yyb: String?
)
