/*
 * Measures lyric text in width units and trims lyric lines to a fixed width of 14 units. Each
 * character is weighed first, then each lyric cell, then a whole row. The row weight decides
 * whether one more empty slot fits. clampMultilineLyrics uses the same character weights and
 * starts its count again after every line break.
 */
package com.smart.guitar.utils

import com.smart.guitar.vo.LyricsInfo

object LyricsLineLengthUtils {

    /** 一高（汉字）字符占一高，两矮（小写）字符占一高 */
    const val EMPTY_SLOT_UNITS = 0.5f
    const val MAX_LINE_UNITS = 14f

    /**
     * Characters in the CJK block 0x4E00..0x9FFF weigh 1; every other character weighs 0.5,
     * including spaces, digits, punctuation and capitals.
     */
    fun charUnitWeight(c: Char): Float {
        return if (c.code in 0x4E00..0x9FFF) 1f else 0.5f
    }

    /**
     * Example: "你好a" weighs 1 + 1 + 0.5 = 2.5.
     */
    fun contentUnitWeight(content: String?): Float {
        // A null or empty cell still takes half a unit, so blank slots keep some width.
        if (content.isNullOrEmpty()) return EMPTY_SLOT_UNITS
        if (content == " ") return EMPTY_SLOT_UNITS
        return content.sumOf { charUnitWeight(it).toDouble() }.toFloat()
    }

    fun rowUnitWeight(items: List<LyricsInfo>): Float =
        items.sumOf { contentUnitWeight(it.content).toDouble() }.toFloat()

    /**
     * Example: a row of 13.5 units gives 13.5 + 0.5 = 14, which is allowed, while a row of 14
     * units returns false.
     */
    fun canAddEmptySlot(items: List<LyricsInfo>): Boolean =
        rowUnitWeight(items) + EMPTY_SLOT_UNITS <= MAX_LINE_UNITS

    /**每行 14 高，一高汉字，两矮小字。*/
    fun clampMultilineLyrics(text: String): String {
        // Units counts only the current line.
        val out = StringBuilder()
        var units = 0f
        var i = 0
        while (i < text.length) {
            val c = text[i]
            when (c) {
                '\r' -> {
                    // A "\r\n" pair is copied as a single break so that the count resets once.
                    if (i + 1 < text.length && text[i + 1] == '\n') {
                        out.append("\r\n")
                        i += 2
                    } else {
                        out.append('\r')
                        i++
                    }
                    units = 0f
                }
                '\n' -> {
                    out.append('\n')
                    units = 0f
                    i++
                }
                else -> {
                    val w = charUnitWeight(c)
                    // Characters that would pass 14 units are dropped rather than wrapped.
                    // Scanning carries on, so at 13.5 units a Chinese character is skipped but a
                    // later Latin letter still fits.
                    if (units + w <= MAX_LINE_UNITS) {
                        out.append(c)
                        units += w
                    }
                    i++
                }
            }
        }
        return out.toString()
    }

}
