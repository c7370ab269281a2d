package com.smart.guitar.data.retrofit

/**
 * 节奏分类
 */
data class RhythmStyleResponse(
    var price: String,
    var title: String,
    var value: String
)
