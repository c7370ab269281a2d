// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (library not served): a plain view that keeps the URL and title; it renders no video.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

interface VideoAllCallBack

class StandardGSYVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val titleTextView = TextView(context)
    val backButton = ImageView(context)
    val fullscreenButton = ImageView(context)
    var url: String? = null
        private set

    init {
        addView(titleTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        addView(fullscreenButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    fun setUp(url: String, cacheWithPlay: Boolean, title: String): Boolean {
        this.url = url
        titleTextView.text = title
        return true
    }

    fun setNeedOrientationUtils(need: Boolean) {
    }

    /**
     * Does nothing here, while the library's player starts playing the URL set by setUp; the pause
     * and resume calls below are empty too.
     */
    fun startPlayLogic() {
    }

    fun onVideoPause() {
    }

    fun onVideoResume() {
    }

    fun setVideoAllCallBack(callBack: VideoAllCallBack?) {
    }
}
