/*
 * Binds rows for the collected-songs list: each row uses the item_collect_song layout and shows
 * only the song's name.
 */
package com.smart.guitar.ui.collect.fragment.songs

import com.smart.guitar.R
import com.smart.guitar.data.retrofit.SelectedSongsResponse
import com.smart.guitar.databinding.ItemCollectSongBinding
import com.smart.lib_base.BaseRecyclerViewAdapter

class CollectSongAdapter :
    BaseRecyclerViewAdapter<SelectedSongsResponse, ItemCollectSongBinding>() {
    override fun getAdapterItemRes(): Int {
        return R.layout.item_collect_song
    }

    /**
     * A null item skips binding, leaving the row's text as it was set earlier.
     */
    override fun onBindHolder(binding: ItemCollectSongBinding, position: Int, item: SelectedSongsResponse?) {
        item?.let {
            binding.tvSongName.text = it.name
        }
    }
}
