/*
 * Bundles the values for a new music score; every field is required and none has a default.
 */
package com.smart.guitar.data.retrofit

data class NewMusicScoreRequest(
    val author: String,
    val cauthor: String,
    val isOpen: Int,
    val isPreserve: Int,
    val name: String,
    val qauthor: String,
    val sublistCg: String,
    val type: Int
)
