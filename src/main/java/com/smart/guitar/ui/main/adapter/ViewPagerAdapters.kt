/*
 * Supplies the three main pages: Home at position 0, Music at position 1 and Mine at every other
 * position.
 */
package com.smart.guitar.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.smart.guitar.ui.main.fragment.home.HomeFragment
import com.smart.guitar.ui.main.fragment.mine.MineFragment
import com.smart.guitar.ui.main.fragment.music.MusicFragment

class ViewPagerAdapters(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                HomeFragment.getInstance();
            }
            1 -> {
                MusicFragment.getInstance()
            }
            else -> {
                MineFragment.getInstance()
            }
        }
    }

    /**
     * Fixed at three, so positions 0 to 2 are requested, matching the three branches.
     */
    override fun getItemCount(): Int {
        return 3
    }


}
