/*
 * Binds each song of the other user's list into a row showing its name and author.
 */
package com.smart.guitar.ui.outsiders

import android.view.View

import com.smart.guitar.R
import com.smart.guitar.data.retrofit.SelectedSongsResponse
import com.smart.guitar.databinding.ItemOutsidersMusicBinding
import com.smart.lib_base.BaseRecyclerViewAdapter

class OutsidersMusicAdapter : BaseRecyclerViewAdapter<SelectedSongsResponse, ItemOutsidersMusicBinding>() {

    override fun getAdapterItemRes(): Int = R.layout.item_outsiders_music

    override fun onBindHolder(binding: ItemOutsidersMusicBinding, position: Int, item: SelectedSongsResponse?) {
        // A null item leaves the row's views untouched.
        item?.apply {
            binding.tvSongName.text = this.name
            binding.tvAuthor.text = this.author
            binding.ivLove.visibility = View.GONE
            // ivLove stays hidden, but its image is still set: isMyLove 0 picks icon_love_n, and
            // any other value picks icon_love_p.
            binding.ivLove.setImageResource(
                if (isMyLove == 0) R.mipmap.icon_love_n else R.mipmap.icon_love_p
            )
        }
    }

}
