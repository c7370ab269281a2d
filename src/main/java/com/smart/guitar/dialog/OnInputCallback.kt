/*
 * Returns entered text to the caller together with an integer type.
 */
package com.smart.guitar.dialog

interface OnInputCallback {
    fun result(type: Int, text: String)
}
