/*
 * Song record with no default values; only isMyLove can be reassigned after construction.
 */
package com.smart.guitar.data.retrofit

data class SelectedSongsResponseTwo(
    val createBy: Int,
    val createTm: String,
    val id: Int,
    val introduction: String,
    var isMyLove: Int,
    val likeCount: Int,
    val name: String,
    val url: String
)
