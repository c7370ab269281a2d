/*
 * Wraps a paged reply: the payload is read from either a data or a rows key, alongside the total.
 */
package com.smart.guitar.data.retrofit

import com.google.gson.annotations.SerializedName

open class PageResponseInfo<B>(
    val msg: String = "",
    val code: Int = 0,
    @SerializedName(value = "data", alternate = ["rows"])
    val data: B,
    val total: Int
)
