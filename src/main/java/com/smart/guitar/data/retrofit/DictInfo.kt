/*
 * Holds three required non-null strings (title, value and styleType), none with a default.
 */
package com.smart.guitar.data.retrofit

data class DictInfo(
    val title: String,
    val value: String,
    val styleType: String,
) {

}
