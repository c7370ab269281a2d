/*
 * Holds the single token string carried by this login payload.
 */
package com.smart.guitar.data.retrofit

data class QQLogin(
    val token: String
)
