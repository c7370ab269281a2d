/*
 * Shows a hint dialog before a runtime permission request and reports the outcome through
 * PermissionCallbacks.
 */
package com.smart.guitar.utils

import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.smart.guitar.dialog.PermissionHintDialogFragment

object PermissionRequestHelper {

    /**
     * 请求权限（全部授予后再回调）。未全部授予时回调 [PermissionCallbacks.onDenied]。
     */
    fun requestPermissionDialog(
        activity: FragmentActivity,
        permissions: Array<String>,
        title: String = "权限申请",
        message: String = "为了正常使用功能，需要您授权相关权限。 ",
        callback: PermissionCallbacks?
    ) {
        // If every permission is already held, onGranted fires at once and no dialog is shown.
        val alreadyGranted = XXPermissions.isGrantedPermissions(
            activity,
            *permissions
        )
        if (alreadyGranted) {
            callback?.onGranted()
            return
        }

        val fragment = PermissionHintDialogFragment.getInstance(title, message)
        // The system request starts only when the user confirms the hint dialog.
        fragment.setOnConfirmListener {
            XXPermissions.with(activity)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    // A partial grant does not call onGranted. Only a grant of all the permissions
                    // does.
                    override fun onGranted(granted: List<String>, all: Boolean) {
                        if (all) {
                            callback?.onGranted()
                        }
                    }

                    // The library's never flag is not passed on, so callers get only the list of
                    // denied permissions.
                    override fun onDenied(denied: List<String>, never: Boolean) {
                        callback?.onDenied(denied)
                    }
                })
        }
        fragment.show(activity.supportFragmentManager, "PermissionHintDialog")
    }
}
