/*
 * Holds optional profile fields to update; any field left out stays null.
 */
package com.smart.guitar.data.retrofit

data class UpdateUserInfoRequest(
    val birthDate: String? = null,
    val introduction: String? = null,
    val nickName: String? = null,
    val sex: String? = null,
)
