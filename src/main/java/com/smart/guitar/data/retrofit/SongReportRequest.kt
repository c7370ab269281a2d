/*
 * Song report body whose fields all default, with only musicId and url reassignable.
 */
package com.smart.guitar.data.retrofit

data class SongReportRequest(
    var musicId: Int = 0,
    val type: String = "",
    var url: String = "",
    val wtfk: String = "",
    val wtms: String = ""
)
