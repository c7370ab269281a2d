/*
 * Two-way result callback for a permission request.
 */
package com.smart.guitar.utils

interface PermissionCallbacks {
    fun onGranted()
    fun onDenied(deniedPermissions: List<String>)
}
