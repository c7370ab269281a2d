/*
 * Binds song entries to item_music rows, showing name, band, creator and a love icon.
 */
package com.smart.guitar.ui.main.adapter

import com.smart.guitar.R
import com.smart.guitar.data.retrofit.SelectedSongsResponse
import com.smart.guitar.databinding.ItemMusicBinding
import com.smart.lib_base.BaseRecyclerViewAdapter

class MusicAdapter : BaseRecyclerViewAdapter<SelectedSongsResponse, ItemMusicBinding>() {
    override fun getAdapterItemRes(): Int {
        return R.layout.item_music
    }

    override fun onBindHolder(binding: ItemMusicBinding, position: Int, item: SelectedSongsResponse?) {
        // A null item leaves the row showing its previous contents.
        item ?: return
        //歌名
        binding.tvSongName.text = item.name
        //乐队
        binding.tvAuthor.text = item.author
        //创建者
        binding.tvCreateUserName.text = item.createUserName
        // 0 shows icon_love_n; any other value shows icon_love_p.
        binding.ivLove.setImageResource(if (item.isMyLove == 0) R.mipmap.icon_love_n else R.mipmap.icon_love_p)
    }
}
