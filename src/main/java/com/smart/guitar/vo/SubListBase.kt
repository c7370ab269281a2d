/*
 * Holds one list of SubListCg values in a data class.
 */
package com.smart.guitar.vo

/**
 * Generated equals and hashCode compare sublistCg as a whole.
 */
data class SubListBase(
    val sublistCg: List<SubListCg>
)
