/*
 * Fills music list rows from search results with the song name, author, creator name and a
 * favourite icon.
 */
package com.smart.guitar.ui.search.adapter

import com.smart.guitar.R
import com.smart.guitar.data.retrofit.SearchResultInfo
import com.smart.guitar.databinding.ItemMusicBinding
import com.smart.lib_base.BaseRecyclerViewAdapter

class SearchResultAdapter : BaseRecyclerViewAdapter<SearchResultInfo, ItemMusicBinding>() {
    override fun getAdapterItemRes(): Int = R.layout.item_music
    override fun onBindHolder(
        binding: ItemMusicBinding, position: Int, item: SearchResultInfo?
    ) {
        // A null item leaves the row's views unchanged.
        item?.let {
            binding.tvSongName.text = it.name
            binding.tvAuthor.text = it.author
            binding.tvCreateUserName.text = it.createUserName
            // Only isMyLove equal to 0 shows the unfilled icon; any other value, such as 1 or 2,
            // shows the filled one.
            binding.ivLove.setImageResource(
                if (it.isMyLove == 0) R.mipmap.icon_love_n
                else R.mipmap.icon_love_p
            )
        }
    }
}
