/*
 * Confirming this dialog callback sends the delete-user intent to the activity's view model, which
 * performs the request.
 */
package com.smart.guitar.ui.user

import com.smart.guitar.data.mvi.PersonalIntents
import com.smart.guitar.dialog.DeleteTrackCallback

class PersonalInfoActivityInitViewClosure1x4x1 internal constructor(private val activity: PersonalInfoActivity) : DeleteTrackCallback {
    override fun delete() {
        activity.mViewModel.sendUiIntent(PersonalIntents.DeleteUser)
    }
}
