/*
 * Hosts the collections screen: a ViewPager2 backed by MyCollectPagerAdapter is linked to a
 * TabLayout whose titles come from the my_collection string array by page position. Tab selection
 * events swap in a restyled custom view to mark the selected tab, and the back button closes the
 * activity.
 */
package com.smart.guitar.ui.collect

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.smart.guitar.R
import com.smart.guitar.databinding.ActivityMyCollectionBinding
import com.smart.lib_base.BaseDataBindingActivity

class MyCollectionsActivity : BaseDataBindingActivity<ActivityMyCollectionBinding>() {

    /**
     * The mediator reads this array by page position, so it needs at least as many entries as the
     * adapter has pages.
     */
    private val tabArray by lazy {
        resources.getStringArray(R.array.my_collection).toMutableList()
    }
    private val viewPageAdapter by lazy {
        MyCollectPagerAdapter(this)
    }

    override fun onBindLayout(): Int = R.layout.activity_my_collection


    override fun initView() {
        mBinding.apply {

            // This listener is added before the mediator attaches, so it also hears the first tab
            // being selected while the tabs are filled in.
            mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    setTabTextSize(true, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    setTabTextSize(false, tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    setTabTextSize(true, tab)
                }
            })
            viewPager2.adapter = viewPageAdapter
            TabLayoutMediator(tabLayout, viewPager2) { t, p ->
                t.text = tabArray[p]
            }.attach()

            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Builds a fresh TextView on every call and makes it the tab's custom view, copying the tab's
     * current text. A selected tab gets bold 18sp white text and any other tab gets regular 15sp
     * grey. A null tab only styles a view that is then dropped.
     */
    private fun setTabTextSize(select: Boolean, tabFirst: TabLayout.Tab?) {
        val view = TextView(this)
        view.run {
            typeface = if (select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setTextSize(Dimension.SP, (if (select) 18f else 15f))
            setTextColor(
                ContextCompat.getColor(
                    context,
                    (if (select) R.color.white else R.color.COLOR_666666)
                )
            )
            gravity = Gravity.CENTER
            text = tabFirst?.text
        }
        tabFirst?.customView = view
    }
}
