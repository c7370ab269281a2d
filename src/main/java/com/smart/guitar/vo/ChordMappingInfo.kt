/*
 * Mutable record linking a pitch name and id to a chord name, id and position.
 */
package com.smart.guitar.vo

data class ChordMappingInfo(
    var pitch: String,
    var pitchId: Int,
    var chord: String,
    var chordId: Int,
    var position: Int
)
