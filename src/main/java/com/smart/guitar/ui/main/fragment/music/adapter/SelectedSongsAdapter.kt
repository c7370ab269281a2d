/*
 * Renders song records as list rows: the base adapter takes the row layout from getAdapterItemRes
 * and calls onBindHolder for each position, which loads the cover and fills the like state, count,
 * title and introduction.
 */
package com.smart.guitar.ui.main.fragment.music.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.SelectedSongsResponseTwo
import com.smart.guitar.databinding.ItemSelectedSongsBinding
import com.smart.lib_base.BaseRecyclerViewAdapter

class SelectedSongsAdapter : BaseRecyclerViewAdapter<SelectedSongsResponseTwo, ItemSelectedSongsBinding>() {

    override fun getAdapterItemRes(): Int {
        return R.layout.item_selected_songs
    }

    override fun onBindHolder(
        binding: ItemSelectedSongsBinding,
        position: Int,
        item: SelectedSongsResponseTwo?
    ) {
        // A null item skips all binding, so a recycled row keeps whatever the previous item set.
        item?.let {
            // The item's url is appended to a fixed host prefix; the image is center-cropped and
            // then given 12 dp corners, converted to pixels.
            Glide.with(context)
                .load("http://cdn.example${item.url}")
                .transform(
                    CenterCrop(),
                    RoundedCorners(ConvertUtils.dp2px(12f)))
                .into(binding.iv)

            // Only 0 selects icon_love_n; any other value, such as 1 or -1, selects icon_love_p.
            binding.ivLove.setImageResource(
                if (item.isMyLove == 0) R.mipmap.icon_love_n
                else R.mipmap.icon_love_p
            )
            binding.tvLoveNum.text = item.likeCount.toString()
            binding.tvTitle.text = item.name
            binding.tvSubTitle.text =item.introduction

        }
    }


}
