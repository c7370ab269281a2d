/*
 * Turns input-dialog text into an update request setting only the introduction.
 */
package com.smart.guitar.ui.user

import com.smart.guitar.data.mvi.PersonalIntents
import com.smart.guitar.data.retrofit.UpdateUserInfoRequest
import com.smart.guitar.dialog.OnInputCallback

class PersonalInfoActivityInitViewClosure1x7x1 internal constructor(private val activity: PersonalInfoActivity) :
    OnInputCallback {
    /**
     * The dialog's type argument is ignored; the fixed 4 rides along and returns in
     * UpdateUserInfoState.
     */
    override fun result(type: Int, text: String) {
        activity.mViewModel.sendUiIntent(
            PersonalIntents.UpdateUserInfoIntent(
                UpdateUserInfoRequest(introduction = text),
                4
            )
        )
    }
}
