/*
 * Holds one product introduction entry: numeric id, name, integer type and url.
 */
package com.smart.guitar.data.retrofit

data class ProductIntroductionResponse(
    val id: Int,
    val name: String,
    val type: Int,
    val url: String
)
