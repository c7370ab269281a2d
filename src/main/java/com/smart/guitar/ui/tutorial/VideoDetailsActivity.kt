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

    private val mTutorialZoneInfo: TutorialZoneInfo by lazy {
        intent.getParcelableExtra<TutorialZoneInfo>("key_content")!!
    }

    override fun onBindLayout(): Int = R.layout.activity_video_details

    override fun initView() {}

    override fun initData(savedInstanceState: Bundle?) {
        getMBinding().ivBack.setOnClickListener { onBackPressed() }
        getMBinding().tvLook.text = getString(R.string.text_personal_look, mTutorialZoneInfo.likeNum.toString())
        getMBinding().tvTitle.text = mTutorialZoneInfo.title
        getMBinding().tvDesc.text = mTutorialZoneInfo.introduce
        getMBinding().tvType.text = mTutorialZoneInfo.productType
        getMBinding().tvStatus.text = when (mTutorialZoneInfo.type) {
            1 -> getString(R.string.text_getting_started)
            2 -> getString(R.string.text_foundation)
            3 -> getString(R.string.text_advanced)
            else -> ""
        }
        val url = "http://cdn.tutorial-video.example" + mTutorialZoneInfo.url
        getMBinding().videoPlayer.setUp(url, true, "")
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        getMBinding().videoPlayer.titleTextView.visibility = View.GONE
        getMBinding().videoPlayer.backButton.visibility = View.GONE
        orientationUtils = OrientationUtils(this, getMBinding().videoPlayer)
        orientationUtils?.isEnable = false
        getMBinding().videoPlayer.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
        }

        getMBinding().videoPlayer.setNeedOrientationUtils(false)
        getMBinding().videoPlayer.startPlayLogic()

        updateVideoContainerConstraints()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateVideoContainerConstraints()
    }

    private fun updateVideoContainerConstraints() {
        val params = getMBinding().flVideo.layoutParams as? ConstraintLayout.LayoutParams ?: return
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.matchConstraintMaxHeight = resources.displayMetrics.heightPixels
            params.topMargin = 0
        } else {
            params.matchConstraintMaxHeight = 0
            params.topMargin = BarUtils.getStatusBarHeight()
        }
        getMBinding().flVideo.layoutParams = params
    }

    override fun onPause() {
        super.onPause()
        getMBinding().videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        getMBinding().videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        orientationUtils?.releaseListener()
    }

    override fun onBackPressed() {
        if (orientationUtils != null && orientationUtils?.screenType == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getMBinding().videoPlayer.fullscreenButton.performClick()
            return
        }
        getMBinding().videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }
}
