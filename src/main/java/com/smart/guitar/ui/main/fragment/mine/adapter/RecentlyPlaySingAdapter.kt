/*
 * Fills rows of item_recently_play_sing from recent-song entries, showing name, author and a
 * 1-based rank.
 */
package com.smart.guitar.ui.main.fragment.mine.adapter

import com.smart.guitar.R
import com.smart.guitar.data.retrofit.RecentSingInfo
import com.smart.guitar.databinding.ItemRecentlyPlaySingBinding
import com.smart.lib_base.BaseRecyclerViewAdapter

class RecentlyPlaySingAdapter :
    BaseRecyclerViewAdapter<RecentSingInfo, ItemRecentlyPlaySingBinding>() {

    override fun getAdapterItemRes(): Int {
        return R.layout.item_recently_play_sing
    }

    override fun onBindHolder(
        binding: ItemRecentlyPlaySingBinding,
        position: Int,
        item: RecentSingInfo?
    ) {
        // A null item leaves the recycled row's views with whatever text they already hold.
        item?.let {
            binding.tvSongName.text = it.name
            binding.tvAuthor.text = it.author
            // Position is zero-based, so the first row shows "1".
            binding.tvPosition.text = (position + 1).toString()
        }
    }
}
