// Stand-in for GSYVideoPlayer's OrientationUtils (library not served): resolveByClick toggles the activity between portrait and landscape.
package com.shuyu.gsyvideoplayer.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class OrientationUtils(private val activity: Activity, player: StandardGSYVideoPlayer) {
    var isEnable = true
    var screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        private set

    fun resolveByClick() {
        screenType = if (screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity.requestedOrientation = screenType
    }

    /**
     * Empty in this stub; the library disables its orientation listener.
     */
    fun releaseListener() {
    }
}
