/*
 * Extends BaseInfo with one randomNumber string that Gson reads by its annotated key.
 */
package com.smart.guitar.data.retrofit

import com.google.gson.annotations.SerializedName

data class VerifyCodeInfo(
    @SerializedName("randomNumber")
    val randomNumber: String,
) : BaseInfo()
