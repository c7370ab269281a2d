/*
 * Binds hot-recommendation entries to list items, loading each cover image with rounded corners,
 * showing the entry's name and introduction, and alternating the image's start margin by position.
 */
package com.smart.guitar.ui.search.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.SelectedSongsResponseTwo
import com.smart.guitar.databinding.ItemHotRecommendationBinding
import com.smart.lib_base.BaseRecyclerAdapter

class HotRecommendationAdapter : BaseRecyclerAdapter<SelectedSongsResponseTwo, ItemHotRecommendationBinding>() {
    override fun getAdapterItemRes(): Int = R.layout.item_hot_recommendation

    override fun onBindHolder(binding: ItemHotRecommendationBinding, position: Int) {
        // The image address is a fixed host prefix plus the item's relative url, and CenterCrop
        // runs before the 12dp rounding so the corners are cut on the cropped image.
        Glide.with(mContext).load("http://images.example" + data[position].url)
            .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(12f)))
            .into(binding.iv)
        binding.tvTag.text = data[position].name
        binding.tvTagSub.text = data[position].introduction
        // Odd positions get a 10dp start margin and even ones get 0, so position 3 gets 10dp and
        // position 4 gets 0; the else branch resets a view that was bound earlier with the margin.
        if (position % 2 != 0) {
            val params = binding.iv.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = ConvertUtils.dp2px(10f)
            binding.iv.layoutParams = params
        } else {
            val params = binding.iv.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = 0
            binding.iv.layoutParams = params
        }
    }
}
