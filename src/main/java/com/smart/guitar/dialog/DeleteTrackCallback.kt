/*
 * Called when the user confirms in DeleteTrackDialogFragment or DeleteUserDialogFragment.
 */
package com.smart.guitar.dialog

interface DeleteTrackCallback {
    fun delete()
}
