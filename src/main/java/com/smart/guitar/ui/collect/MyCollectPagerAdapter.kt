/*
 * Supplies the two pages of the collections screen: collected songs at position 0 and collected
 * song lists at position 1, with both fragments built once when the adapter is created.
 */
package com.smart.guitar.ui.collect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.smart.guitar.ui.collect.fragment.list.CollectSongListFragment
import com.smart.guitar.ui.collect.fragment.songs.CollectSongsFragment

/**
 * 我的收藏
 */
class MyCollectPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    private val fragments = mutableListOf<Fragment>().apply {
        add(CollectSongsFragment.getInstance())
        add(CollectSongListFragment.getInstance())
    }

    /**
     * The page count comes from this list, so adding a fragment adds a page, which then also needs
     * a matching title in the activity's tab array.
     */
    override fun getItemCount(): Int= fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
