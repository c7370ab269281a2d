/*
 * Gson type token that keeps ResponseInfo<List<SongReportTypeResponse>> at runtime, so a response
 * can be parsed into that list type.
 */
package com.smart.guitar.ui.report.fragment

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.SongReportTypeResponse

class SongReportTypeListTypeToken: TypeToken<ResponseInfo<List<SongReportTypeResponse>>>()
