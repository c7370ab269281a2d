package com.smart.guitar.utils

import com.google.gson.reflect.TypeToken

/**
 * 对象转map
 */
class ViewModelUtilsToMapClosure internal constructor() : TypeToken<Map<String, Any>>()
