/*
 * Starts the QR scan screen, asking for the camera permission first when it is missing. The
 * result, error or cancel comes back through ScanCallback.
 */
package com.smart.guitar.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.smart.guitar.ui.scan.QrScanActivity
import kotlinx.parcelize.Parcelize

object QrScanUtil {

    /**
     * Leaving out config gives a green 300 by 300 scan frame with the flashlight shown, vibration
     * on and the beep off.
     */
    fun startScan(
        activity: Activity,
        config: ScanConfig = ScanConfig(),
        callback: ScanCallback
    ) {
        // When the permission is already granted, the scan screen opens with no prompt.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            QrScanActivity.start(activity, config, callback)
        } else {
            // Only a grant opens the scanner. A denial goes to onError, and onCancel is not
            // called.
            PermissionHandler.requestCameraPermission(activity) { granted ->
                if (granted) {
                    QrScanActivity.start(activity, config, callback)
                } else {
                    callback.onError("需要相机权限才能扫描二维码")
                }
            }
        }
    }

    /**
     * 扫描结果回调
     */
    interface ScanCallback {
        /**
         * Delivers the scanned text together with an int type code.
         */
        fun onResult(result: String, type: Int)

        fun onError(message: String)

        fun onCancel()
    }

    /**
     * 扫描配置
     */
    @Parcelize
    data class ScanConfig(
        val scanFrameColor: Int = Color.GREEN,
        val scanFrameWidth: Int = 300,
        val scanFrameHeight: Int = 300,
        val showFlashlight: Boolean = true,
        val vibrateOnSuccess: Boolean = true,
        val beepOnSuccess: Boolean = false
    ):Parcelable
}
