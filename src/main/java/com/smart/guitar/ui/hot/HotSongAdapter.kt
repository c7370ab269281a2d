/*
 * Fills item_hot_song rows with a rank, the song name, the author and a love icon. The menu icon
 * is shown only when the adapter is created with isShowMenu true.
 */
package com.smart.guitar.ui.hot

import android.view.View
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.SelectedSongsResponse
import com.smart.guitar.databinding.ItemHotSongBinding
import com.smart.lib_base.BaseRecyclerAdapter

class HotSongAdapter(val isShowMenu: Boolean = false) :
    BaseRecyclerAdapter<SelectedSongsResponse, ItemHotSongBinding>() {
    override fun getAdapterItemRes(): Int = R.layout.item_hot_song
    override fun onBindHolder(binding: ItemHotSongBinding, position: Int) {
        val item = data[position]
        binding.apply {
            // The rank starts at 1, so position 0 shows "1".
            tvPosition.text = (position + 1).toString()
            tvSongName.text = item.name
            tvAuthor.text = item.author
            ivMenu.visibility = if (isShowMenu) View.VISIBLE else View.GONE
            // Only isMyLove == 0 shows the unfilled icon; any other value shows the filled one.
            ivLove.setImageResource(
                if (item.isMyLove == 0) R.mipmap.icon_love_n else R.mipmap.icon_love_p
            )
        }
    }
}
