package com.smart.guitar.utils

/**
 * 中文字符判断
 */
object ChineseDetector {

    fun isAllChinese(text: String): Boolean =
        text.isNotEmpty() && text.all { Character.UnicodeScript.of(it.code) == Character.UnicodeScript.HAN }
}
