/*
 * A mutable list of strings with a current index, defaulting empty.
 */
package com.smart.guitar.vo

data class UserRhythmStyleInfo(var currentPosition: Int = 0, var data: List<String> = emptyList())
