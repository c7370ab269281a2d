package com.smart.guitar.data.mvi

import com.smart.guitar.data.retrofit.UpdateUserInfoRequest
import com.smart.lib_base.IUiIntent
import java.io.File

sealed class PersonalIntents : IUiIntent {
    data class UpdateUserInfoIntent(val userInfo: UpdateUserInfoRequest, val type: Int) :
        PersonalIntents()

    object LogoutIntents : PersonalIntents()
    data class UpdateUserPicIntent(val file: File) : PersonalIntents()
    /**
     * As a data object it gets a readable toString, unlike the plain LogoutIntents object.
     */
    data object DeleteUser : PersonalIntents()
}
