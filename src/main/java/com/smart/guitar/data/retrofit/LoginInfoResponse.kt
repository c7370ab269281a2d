/*
 * Carries the login token along with anything BaseInfo itself defines.
 */
package com.smart.guitar.data.retrofit

data class LoginInfoResponse(
    val token: String
) : BaseInfo() {

}
