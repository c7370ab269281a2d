/*
 * Immutable carrier of one Int position; instances compare equal by position.
 */
package com.smart.guitar.vo

data class YDEvent(val position: Int)
