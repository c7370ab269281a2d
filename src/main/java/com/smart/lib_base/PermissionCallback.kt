/*
 * Declares two no-argument callbacks, granted and denied, that every implementer must provide.
 */
package com.smart.lib_base

/**
 * ClassName: PermissionCallback
 */
interface PermissionCallback {

    fun granted()

    fun denied()
}
