/*
 * Supplies the record pages. Each position, 0 or 1, is passed to
 * PlaySingRecordsFragment.getFragment, and the page count is fixed at 2, so the activity reads its
 * tab array at those two positions only.
 */
package com.smart.guitar.ui.record

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.smart.guitar.ui.record.fragment.PlaySingRecordsFragment

class PlaySingRecordsPagerAdapter(activity: PlaySingRecordsActivity) :
    FragmentStateAdapter(activity as FragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return PlaySingRecordsFragment.getFragment(position)
    }

    override fun getItemCount(): Int = 2
}
