/*
 * Once permissions are granted, starts a QR scan in the host activity with a 280 by 280 frame. A
 * music id read from the scanned result then opens the play screen. Cancel, error and denial do
 * nothing.
 */
package com.smart.guitar.ui.main.fragment.home

import android.util.Log
import com.smart.guitar.ui.play.PlayActivity
import com.smart.guitar.utils.PermissionCallbacks
import com.smart.guitar.utils.QrScanUtil
import org.json.JSONObject

class HomeFragmentInitViewClosure1x11x1(
    private val homeFragment: HomeFragment
) : PermissionCallbacks {
    override fun onGranted() {
        QrScanUtil.startScan(
            homeFragment.requireActivity(),
            QrScanUtil.ScanConfig(
                scanFrameColor = 0xFF00FF00.toInt(),
                scanFrameWidth = 280,
                scanFrameHeight = 280,
            ),
            object : QrScanUtil.ScanCallback {
                override fun onCancel() = Unit
                override fun onResult(result: String, type: Int) {
                    // Only results of type 7 are handled; any other type is ignored.
                    when (type) {
                        7 -> {
                            try {
                                val jsonObject = JSONObject(result)
                                // The result must be a JSON object whose musicId parses as an
                                // integer, so {"musicId":"42"} gives 42. A missing key or
                                // non-numeric text lands in the catch and is only logged.
                                val musicId = jsonObject.getString("musicId").toInt()
                                PlayActivity.startActivity(
                                    homeFragment.requireActivity(),
                                    musicId,
                                    type = 1
                                )
                            } catch (e: Exception) {
                                Log.d(homeFragment.TAG, "解析失败:${result}")
                            }
                        }
                    }
                }

                override fun onError(message: String) = Unit
            }
        )
    }

    override fun onDenied(deniedPermissions: List<String>) {
    }
}
