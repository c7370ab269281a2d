package com.smart.guitar.vo

/**
 * Two instances are equal only when both id and type match.
 */
data class RhythmStyleInfo(
    // 旋律风格
    val rhythmStyleId:Int, // 风格id
    val rhythmStyleType:Int // 风格类型
)
