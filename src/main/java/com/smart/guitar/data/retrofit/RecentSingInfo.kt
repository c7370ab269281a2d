/*
 * Holds a recent entry's numeric id, name and author as read-only values.
 */
package com.smart.guitar.data.retrofit

data class RecentSingInfo(
    val author: String,
    val id: Int,
    val name: String
)
