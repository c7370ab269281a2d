// Stand-in for GSYVideoPlayer's GSYVideoType (library not served): keeps the show type.
package com.shuyu.gsyvideoplayer.utils

object GSYVideoType {
    const val SCREEN_TYPE_DEFAULT = 0
    private var showType = SCREEN_TYPE_DEFAULT

    @JvmStatic
    fun setShowType(type: Int) {
        showType = type
    }
}
