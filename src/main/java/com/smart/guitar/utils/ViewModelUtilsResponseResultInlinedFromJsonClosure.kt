package com.smart.guitar.utils

import com.google.gson.reflect.TypeToken

/**
 * 响应结果 类型转换
 */
class ViewModelUtilsResponseResultInlinedFromJsonClosure : TypeToken<Any>()
