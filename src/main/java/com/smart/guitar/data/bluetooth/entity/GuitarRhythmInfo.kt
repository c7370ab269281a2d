package com.smart.guitar.data.bluetooth.entity

/**
 * 吉他的节奏信息
 */
data class GuitarRhythmInfo(val style:Int,val position:Int)
