// Stand-in for GSYVideoPlayer's GSYVideoManager (library not served): no renderer, so there is nothing to release.
package com.shuyu.gsyvideoplayer

object GSYVideoManager {
    /**
     * Empty in this stub; the library releases the current player.
     */
    @JvmStatic
    fun releaseAllVideos() {
    }
}
