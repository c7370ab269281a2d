/*
 * Holds one device dictionary with its key, label, language and optional items; every field has a
 * default.
 */
package com.smart.guitar.data.retrofit

data class DeviceDictInfo(
    val id: Int = 0,
    val dictKey: Int = 0,//字典key
    val label: String? = null,//字典显示标签
    val language: String? = null, //语言
    val items: List<DeviceDictItem>? = null, //子项
) {
}
