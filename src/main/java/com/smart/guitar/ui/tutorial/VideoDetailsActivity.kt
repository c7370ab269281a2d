/*
 * Shows one tutorial's details and plays its video with the GSY player. The tutorial arrives as a
 * Parcelable extra under "key_content". initData fills the text views from it, builds the video
 * address, sets up the player and starts playback. The video container's constraints are
 * recalculated at start and on every configuration change. The player is paused and resumed with
 * the activity and released when it is destroyed.
 */
package com.smart.guitar.ui.tutorial

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.BarUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.TutorialZoneInfo
import com.smart.guitar.databinding.ActivityVideoDetailsBinding
import com.smart.lib_base.BaseDataBindingActivity

class VideoDetailsActivity : BaseDataBindingActivity<ActivityVideoDetailsBinding>() {

    private var orientationUtils: OrientationUtils? = null

    /**
     * Read on first access. The !! throws if the extra is missing, so the activity must be started
     * with it.
     */
    private val mTutorialZoneInfo: TutorialZoneInfo by lazy {
        intent.getParcelableExtra<TutorialZoneInfo>("key_content")!!
    }

    override fun onBindLayout(): Int = R.layout.activity_video_details

    override fun initView() {}

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.tvLook.text = getString(R.string.text_personal_look, mTutorialZoneInfo.likeNum.toString())
        mBinding.tvTitle.text = mTutorialZoneInfo.title
        mBinding.tvDesc.text = mTutorialZoneInfo.introduce
        mBinding.tvType.text = mTutorialZoneInfo.productType
        // Level 1, 2 and 3 map to the getting-started, foundation and advanced labels; any other
        // value shows empty text.
        mBinding.tvStatus.text = when (mTutorialZoneInfo.type) {
            1 -> getString(R.string.text_getting_started)
            2 -> getString(R.string.text_foundation)
            3 -> getString(R.string.text_advanced)
            else -> ""
        }
        // The stored url is a path that is appended to a fixed base address.
        val url = "http://cdn.tutorial-video.example" + mTutorialZoneInfo.url
        mBinding.videoPlayer.setUp(url, true, "")
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        mBinding.videoPlayer.titleTextView.visibility = View.GONE
        mBinding.videoPlayer.backButton.visibility = View.GONE
        // With isEnable set to false, the helper does not follow device rotation. Only the
        // fullscreen button changes orientation, through resolveByClick.
        orientationUtils = OrientationUtils(this, mBinding.videoPlayer)
        orientationUtils?.isEnable = false
        mBinding.videoPlayer.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
        }

        mBinding.videoPlayer.setNeedOrientationUtils(false)
        mBinding.videoPlayer.startPlayLogic()

        updateVideoContainerConstraints()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateVideoContainerConstraints()
    }

    private fun updateVideoContainerConstraints() {
        // Returns without any change if the container is not laid out in a ConstraintLayout.
        val params = mBinding.flVideo.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // Landscape caps the container height at the display height and removes the top margin.
        // Portrait resets the cap to 0 and moves the container below the status bar.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.matchConstraintMaxHeight = resources.displayMetrics.heightPixels
            params.topMargin = 0
        } else {
            params.matchConstraintMaxHeight = 0
            params.topMargin = BarUtils.getStatusBarHeight()
        }
        // The params are assigned back so the changed values take effect.
        mBinding.flVideo.layoutParams = params
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player held by GSYVideoManager, not only this activity's player.
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    override fun onBackPressed() {
        // While OrientationUtils reports landscape, back first leaves that mode through the
        // fullscreen button and keeps the activity open.
        if (orientationUtils != null && orientationUtils?.screenType == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            mBinding.videoPlayer.fullscreenButton.performClick()
            return
        }
        // The player's callbacks are cleared before the activity finishes.
        mBinding.videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }
}
