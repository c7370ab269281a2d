/*
 * Open base for responses with a message, a code and file details, each defaulted so that any of
 * them may be left out.
 */
package com.smart.guitar.data.retrofit

import com.google.gson.annotations.SerializedName

open class BaseInfo(
    val msg: String = "",
    val code: Int = 0,
    val  imgUrl:String? = null,
    val  protocol:String = "",
    val url:String = "",
    @SerializedName("fileName")
    val fileName:String = "",
    val newFileName:String = "",
    val originalFilename:String = ""
)
