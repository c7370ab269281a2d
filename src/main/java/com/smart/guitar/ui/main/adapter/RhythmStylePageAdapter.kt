/*
 * Supplies two pages: SystemFragment at position 0 and UserFragment at every other position.
 */
package com.smart.guitar.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.smart.guitar.ui.main.fragment.home.child.SystemFragment
import com.smart.guitar.ui.main.fragment.home.child.UserFragment

class RhythmStylePageAdapter(val activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                SystemFragment.newInstance()
            }

            else -> {
                UserFragment.newInstance()
            }
        }
    }

    override fun getItemCount(): Int {
        // Fixed at two, matching the two branches of createFragment.
        return 2
    }
}
