/*
 * Declares a single no-argument hook that is called when its action completes.
 */
package com.smart.guitar.dialog

interface ResetPasswordCallback {
    fun result()
}
