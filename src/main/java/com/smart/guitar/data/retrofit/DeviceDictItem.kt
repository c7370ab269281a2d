/*
 * Maps one dictionary value to its display text and carries its dictionary's id; all fields
 * default.
 */
package com.smart.guitar.data.retrofit

data class DeviceDictItem(
    val id: Int = 0,
    val dictId: Int = 0,//字典id
    val value: Int = 0,  //字典值
    val text: String? = null,   //对应value的显示标签
) {
}
