/*
 * Wraps a single Int value in an immutable data class.
 */
package com.smart.guitar.vo

data class BpmEvent(val value: Int)
