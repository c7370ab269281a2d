/*
 * One song report type, held as a title string and a value string.
 */
package com.smart.guitar.data.retrofit

data class SongReportTypeResponse(
    val title: String,
    val value: String
)
