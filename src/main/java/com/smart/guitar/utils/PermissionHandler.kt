package com.smart.guitar.utils

import android.Manifest
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

internal object PermissionHandler {
    private var callback: ((Boolean) -> Unit)? = null

    fun requestCameraPermission(activity: Activity, callback: (Boolean) -> Unit) {
        this.callback = callback

        (activity as AppCompatActivity).registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            callback(isGranted)
        }.launch(Manifest.permission.CAMERA)
    }
}
