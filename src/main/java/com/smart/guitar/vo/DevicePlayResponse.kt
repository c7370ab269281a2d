/*
 * Groups three immutable Int values into one data class.
 */
package com.smart.guitar.vo

data class DevicePlayResponse(
    val param1: Int,
    val param2: Int,
    val param3: Int,
)
