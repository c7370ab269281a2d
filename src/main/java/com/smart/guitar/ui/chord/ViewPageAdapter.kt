/*
 * Supplies the chord mapping ViewPager2 with exactly two pages.
 */
package com.smart.guitar.ui.chord

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.smart.guitar.ui.chord.fragment.customize.CustomizeFragment
import com.smart.guitar.ui.chord.fragment.defaults.DefaultFragment

class ViewPageAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 gets the default page; any other position, in practice 1, gets the customize
        // page.
        return if (position == 0) {
            DefaultFragment.getInstance()
        } else {
            CustomizeFragment.getInstance()
        }
    }
}
