/*
 * Holds a chord entry's strings; transpose may be null, defaulting empty.
 */
package com.smart.guitar.vo

data class SubListCg(
        val chords: String,
        val character: String,
        val pitch: String,
        val pitchSharps: String,
        val transpose: String? = ""
)
