/*
 * Shows play-and-sing records in tabs over a ViewPager2. The pager adapter supplies one fragment
 * per page, and TabLayoutMediator labels each tab from a string array resource. A tab-selection
 * listener restyles the chosen tab as bold, larger and white, and turns the others back to regular
 * grey text. initData does nothing.
 */
package com.smart.guitar.ui.record

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.smart.guitar.R
import com.smart.guitar.databinding.ActivityPlaySingRecordBinding
import com.smart.lib_base.BaseDataBindingActivity

/**
 *  弹唱记录
 */
class PlaySingRecordsActivity : BaseDataBindingActivity<ActivityPlaySingRecordBinding>() {

    /**
     * Lazy, so resources are read only when the mediator first asks for a label. The mediator
     * indexes this list by page position, so it needs at least as many entries as the adapter has
     * pages.
     */
    private val tabArray by lazy { resources.getStringArray(R.array.array_play_sing).toList() }
    private val pagerAdapter = PlaySingRecordsPagerAdapter(this)

    override fun onBindLayout(): Int = R.layout.activity_play_sing_record

    override fun initView() {

        mBinding.ivBack.setOnClickListener { finish() }

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabTextSize(true, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextSize(false, tab)
            }

            // Reselecting a tab applies the selected style again.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                setTabTextSize(true, tab)
            }
        })

        mBinding.viewPager2.adapter = pagerAdapter
        // attach() creates one tab per adapter page and sets each tab's text from tabArray at that
        // position.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            tab.text = tabArray[position]
        }.attach()
    }

    /**
     * Builds a new TextView on every call and installs it as the tab's custom view, replacing any
     * earlier one. Selected tabs get bold 18sp white text, other tabs get regular 15sp
     * COLOR_666666 text. The text is copied from tab.text, which the mediator set. With a null tab
     * the view is built but never attached.
     */
    private fun setTabTextSize(select: Boolean, tabFirst: TabLayout.Tab?) {
        val tabTwo = TextView(this)
        tabTwo.apply {
            typeface = if (select) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (select) 18f else 15f)
            setTextColor(
                ContextCompat.getColor(this.context, if (select) R.color.white else R.color.COLOR_666666)
            )
            gravity = Gravity.CENTER
            text = tabFirst?.text
            tabFirst?.customView = this
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
