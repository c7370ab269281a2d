/*
 * Binds pitch rows: the background comes from a mipmap named by the item's pic, and three labels
 * show the upper, middle and lower text.
 */
package com.smart.guitar.ui.create.adapter

import com.blankj.utilcode.util.ResourceUtils
import com.smart.guitar.R
import com.smart.guitar.databinding.ItemPitchBinding
import com.smart.guitar.vo.PitchInfo
import com.smart.lib_base.BaseRecyclerAdapter

/**
 * 音调
 */
class PitchAdapter : BaseRecyclerAdapter<PitchInfo, ItemPitchBinding>() {
    override fun getAdapterItemRes(): Int {
        return R.layout.item_pitch
    }

    override fun onBindHolder(binding: ItemPitchBinding, position: Int) {
        val item = data[position] as PitchInfo
        val pic = item.pic
        // Looks up the resource id by name at runtime, so pic must match a mipmap name.
        val resId = ResourceUtils.getMipmapIdByName(item.pic)
        binding.ivBg.setBackgroundResource(resId)
        // The upper label is enabled only when it has text.
        binding.tvUpper.isEnabled = item.upper.isNotEmpty()
        binding.tvUpper.text = item.upper
        binding.tvMiddle.text = item.middle
        binding.tvLower.text = item.lower
    }
}
