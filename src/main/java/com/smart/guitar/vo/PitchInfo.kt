package com.smart.guitar.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so any new field must itself be parcelable.
 */
@Parcelize
data class  PitchInfo( // 音高数据类
    var upper: String, // 上一个指法解析
    val middle: String, // 当前指位置解析点解析
    var lower: String, // 下一个指法解析
    val pic: String, // 指法图完整格式名称
    val color: String, // 指法图颜色
    val position: Int, // 位置
    var value: Int,// 指法标识
    var transpose: String? = ""
):Parcelable
