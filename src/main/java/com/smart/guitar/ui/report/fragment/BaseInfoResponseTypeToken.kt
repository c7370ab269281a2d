/*
 * Gson type token that keeps the full generic type ResponseInfo<BaseInfo> at runtime, for parsing.
 */
package com.smart.guitar.ui.report.fragment

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.ResponseInfo

class BaseInfoResponseTypeToken: TypeToken<ResponseInfo<BaseInfo>>()
