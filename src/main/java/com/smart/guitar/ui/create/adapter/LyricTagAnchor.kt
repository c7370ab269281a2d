package com.smart.guitar.ui.create.adapter

/**
 * 标签的位置信息
 * @param offset 偏移量
 * @param tag 标签
 */
data class LyricTagAnchor(
    val offset: Int,
    val tag: String
)
