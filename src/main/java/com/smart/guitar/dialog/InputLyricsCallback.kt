/*
 * Lets the lyrics input sheet return edited text with its position.
 */
package com.smart.guitar.dialog

interface InputLyricsCallback {
    fun content(content: String, position: Int)
}
