/*
 * Supplies three SelectedSongFragment pages, each built from the list entry at the same index. It
 * records every fragment it creates so callers can reach a page through getFragment.
 */
package com.smart.guitar.ui.main.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.smart.guitar.ui.main.fragment.music.fragment.SelectedSongFragment

class SelectedSongViewPagerAdapter(fragmentActivity: FragmentActivity, val list: List<Int>) : FragmentStateAdapter(fragmentActivity) {
    // 使用 SparseArray 存储 Fragment 实例，键为位置索引
    private val fragments = SparseArray<SelectedSongFragment>()

    override fun createFragment(position: Int): Fragment {
        // list needs at least three entries, since getItemCount is fixed at 3.
        val fragment = SelectedSongFragment.getInstance(list[position])
        // Re-creating a page replaces the stored fragment for that position.
        fragments.put(position, fragment)
        return fragment
    }

    // 提供外部访问 Fragment 的方法
    fun getFragment(position: Int): SelectedSongFragment? {
        // Null until that page has been created.
        return fragments.get(position)
    }

    override fun getItemCount(): Int {
        return 3
    }
}
