/*
 * Turns a paragraph record into the label shown in a list.
 */
package com.smart.guitar.utils

import android.content.Context
import com.smart.guitar.R
import com.smart.guitar.vo.PitchInfo

/**
 * 段落标签本地化。
 */
object ParagraphI18n {

    /**
     * 调式变调行（`transpose == "1="`）用调名作为列表标题。
     */
    fun getDisplayName(context: Context, paragraph: PitchInfo?): String {
        if (paragraph == null) return ""
        val middle = paragraph.middle
        // A null transpose is treated as empty, so only an exact "1=" takes the key-change branch.
        val transpose = paragraph.transpose ?: ""
        if (transpose == "1=") {
            // Example: transpose "1=" with middle "G" gives "1=G".
            return transpose + middle
        }
        // Positions 1 to 9 map to localized section labels.
        val res = when (paragraph.position) {
            1 -> R.string.paragraph_intro
            2 -> R.string.paragraph_interlude
            3 -> R.string.paragraph_outro
            4 -> R.string.paragraph_break
            5 -> R.string.paragraph_section_a
            6 -> R.string.paragraph_section_b
            7 -> R.string.paragraph_section_c
            8 -> R.string.paragraph_section_d
            9 -> R.string.paragraph_key_change
            else -> 0
        }
        // For any unmapped position, middle is returned as is.
        return if (res == 0) middle else context.getString(res)
    }
}
