/*
 * Asks for the camera permission once, through a launcher that is registered for a single use.
 */
package com.smart.guitar.utils

import android.Manifest
import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

internal object PermissionHandler {
    private var callback: ((Boolean) -> Unit)? = null

    fun requestCameraPermission(activity: Activity, callback: (Boolean) -> Unit) {
        this.callback = callback

        // The launcher is declared before it is assigned so that the result lambda can refer to it
        // and unregister itself.
        lateinit var launcher: ActivityResultLauncher<String>
        // The activity must be an AppCompatActivity, or the cast throws.
        launcher = (activity as AppCompatActivity).activityResultRegistry.register(
            "camera_permission", ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            launcher.unregister()
            callback(isGranted)
        }
        launcher.launch(Manifest.permission.CAMERA)
    }
}
