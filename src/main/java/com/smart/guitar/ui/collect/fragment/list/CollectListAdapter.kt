/*
 * Binds each collected song list to a row showing its name, a count line formatted from likeCount,
 * and a cover image loaded with Glide.
 */
package com.smart.guitar.ui.collect.fragment.list

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.CollectSongListResponse
import com.smart.guitar.databinding.ItemCollectSongListBinding
import com.smart.lib_base.BaseRecyclerViewAdapter

/**
 * 曲单收藏列表适配器
 */
class CollectListAdapter : BaseRecyclerViewAdapter<CollectSongListResponse, ItemCollectSongListBinding>() {

    override fun getAdapterItemRes(): Int = R.layout.item_collect_song_list

    override fun onBindHolder(
        binding: ItemCollectSongListBinding,
        position: Int,
        item: CollectSongListResponse?
    ) {
        // A null item skips binding, so the row keeps whatever it showed before.
        item?.let {
            binding.tvSongCount.text = context.getString(R.string.text_how_many_songs,it.likeCount.toString())
            binding.tvSongListName.text = it.name
            // The item's url is appended to a fixed host prefix. The image is center-cropped
            // first, then its corners are rounded with a 12-pixel radius.
            Glide.with(binding.ivPic)
                .load("http://media.example" + it.url)
                .transform(CenterCrop(), RoundedCorners(12))
                .into(binding.ivPic)
        }
    }

}
