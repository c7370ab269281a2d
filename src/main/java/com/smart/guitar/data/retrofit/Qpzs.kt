/*
 * Mutable record of string fields with paired id strings and an integer type, where id and pzId
 * default to empty and only pzId is read-only.
 */
package com.smart.guitar.data.retrofit

data class Qpzs(
    var bpm: String,
    var id: String = "",
    val pzId: String = "",
    var style: String,
    var styleId: String,
    var styleType: String,
    var type: Int,
    var xys: String,
    var xysId: String,
    var yd: String,
    var ydId: String,
    var name: String,
)
