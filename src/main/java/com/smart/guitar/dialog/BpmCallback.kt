/*
 * Receives the chosen wheel entry and its index from BpmDialogFragment.
 */
package com.smart.guitar.dialog

interface BpmCallback {
    fun result(value: String, position: Int)
}
