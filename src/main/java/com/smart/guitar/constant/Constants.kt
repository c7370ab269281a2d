/*
 * Holds shared numeric settings plus lookup tables from note index to root names and from
 * chord-suffix abbreviation to code; invertedAbbrMap is derived from abbrMap when the object
 * initializes.
 */
package com.smart.guitar.constant

import com.smart.guitar.vo.ChordInfo

object Constants {

    /**
     * 用户类型
     */
    const val USER_TYPE = 1

    /**
     * 系统样式
     */
    const val SYSTEM_STYLE = 0

    const val SPECTRAL_FORMULA_GM = 0

    const val SPECTRAL_FORMULA_5M = 1

    //练习基础乐理章节
    const val TUTORIAL_ZONE_GETTING_STARTED = 1
    const val TUTORIAL_ZONE_FOUNDATION = 2
    const val TUTORIAL_ZONE_ADVANCED = 3

    /**
     * Keys 0-6 run from C to B; the second ChordInfo value is 1 for the natural and 2 for the
     * sharp, and E and B list no sharp.
     */
    val pitchMap = mapOf(
        0 to listOf(ChordInfo("C",1), ChordInfo("C#",2)),
        1 to listOf(ChordInfo("D",1), ChordInfo("D#",2)),
        2 to listOf(ChordInfo("E",1)),
        3 to listOf(ChordInfo("F",1), ChordInfo("F#",2)),
        4 to listOf(ChordInfo("G",1), ChordInfo("G#",2)),
        5 to listOf(ChordInfo("A",1), ChordInfo("A#",2)),
        6 to listOf(ChordInfo("B",1))
    )

    /**
     * The 32 abbreviations take codes 0 to 31, with no code repeated.
     */
    val abbrMap = mapOf(
        "M" to 0,
        "6" to 1,
        "M7" to 2,
        "M7#11" to 3,
        "ad9" to 4,
        "M9" to 5,
        "69" to 6,
        "aug" to 7,
        "m" to 8,
        "m6" to 9,
        "m7" to 10,
        "m7-5" to 11,
        "madd9" to 12,
        "m9" to 13,
        "m11" to 14,
        "mM7" to 15,
        "mM9" to 16,
        "dim" to 17,
        "dim7" to 18,
        "7" to 19,
        "7su4" to 20,
        "7b5" to 21,
        "7(9)" to 22,
        "7#11" to 23,
        "7(13)" to 24,
        "7b9" to 25,
        "7b13" to 26,
        "7#9" to 27,
        "M7aug" to 28,
        "7aug" to 29,
        "su4" to 30,
        "su2" to 31,
    )

    /**
     * Reverses abbrMap, so 19 gives "7"; since the codes are distinct, no entry is lost.
     */
    val invertedAbbrMap: Map<Int, String> = abbrMap.entries.associate { (abbr, code) ->
        code to abbr
    }
}
