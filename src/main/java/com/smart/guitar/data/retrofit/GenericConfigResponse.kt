/*
 * Holds one configuration record from the server, combining tempo, style, type, owner and
 * timestamps with the xys and yd values and their ids.
 */
package com.smart.guitar.data.retrofit

data class GenericConfigResponse(
    val bpm: String,
    val createTm: String,
    val id: Int,
    val name: String,
    val style: String,
    val styleId: String,
    val styleType: String,
    val type: Int,
    val updateTm: String,
    val userId: Int,
    val xys: String,
    val xysId: String,
    val yd: String,
    val ydId: String
)
