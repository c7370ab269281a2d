/*
 * Binds product introduction items by loading each item's image into the row's ImageView with
 * Glide, from a fixed host prefix plus the item's url.
 */
package com.smart.guitar.dialog

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.ProductIntroductionResponse
import com.smart.guitar.databinding.ItemProductBinding
import com.smart.lib_base.BaseRecyclerAdapter

class ProductAdapter : BaseRecyclerAdapter<ProductIntroductionResponse, ItemProductBinding>() {

    override fun getAdapterItemRes(): Int {
        return R.layout.item_product
    }

    override fun onBindHolder(binding: ItemProductBinding, position: Int) {
        // Center-crop runs before the 18 dp corner rounding, so the corners are cut from the
        // cropped bitmap; dp2px converts the radius to pixels for the current density.
        Glide.with(mContext)
            .load("http://media.example" + data[position].url)
            .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(18f)))
            .into(binding.iv)
    }

}
