package com.smart.guitar.data.bluetooth.entity

/**
 * 其他信息
 */
data class GuitarOtherInfo(val suit:Int,val color:Int,val packing:Int)
