/*
 * Shows one text-and-image tutorial passed in by the starting Intent, with its title in the
 * toolbar and its rich-text content in the web view.
 */
package com.smart.guitar.ui.tutorial

import android.os.Bundle

import com.blankj.utilcode.util.BarUtils
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.TutorialZoneInfo
import com.smart.guitar.databinding.ActivityGraphicBinding
import com.smart.lib_base.BaseDataBindingActivity

/**
 * 图文教程
 */
class GraphicActivity : BaseDataBindingActivity<ActivityGraphicBinding>() {
    private val mTutorialZoneInfo: TutorialZoneInfo by lazy {
        // Read on first access, which is in initView; the starting Intent must carry a
        // TutorialZoneInfo parcelable under "key_content", or the !! throws.
        intent.getParcelableExtra("key_content")!!
    }

    override fun onBindLayout(): Int {
        return R.layout.activity_graphic
    }

    override fun initView() {
        val binding = mBinding
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar.tvTitle)
        binding.toolbar.tvTitle.text = mTutorialZoneInfo.title
        binding.toolbar.ivBack.setOnClickListener { finish() }
        // A null content loads as an empty page.
        binding.webView.loadRichText(mTutorialZoneInfo.content ?: "")
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
