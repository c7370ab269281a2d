/*
 * Binds each PitchInfo to a chip whose background shape is filled with the item's parsed colour
 * and whose text comes from ParagraphI18n.getDisplayName. The first chip's left margin is
 * 5.getDp() and every other chip's is 10.getDp().
 */
package com.smart.guitar.ui.create.adapter

import android.graphics.Color
import android.view.ViewGroup
import com.smart.guitar.R
import com.smart.guitar.databinding.ItemParagraphBinding
import com.smart.guitar.utils.ParagraphI18n
import com.smart.guitar.vo.PitchInfo
import com.smart.lib_base.BaseRecyclerAdapter

class ParagraphAdapter : BaseRecyclerAdapter<PitchInfo, ItemParagraphBinding>() {

    override fun getAdapterItemRes(): Int {
        return R.layout.item_paragraph
    }

    override fun onBindHolder(binding: ItemParagraphBinding, position: Int) {
        val item = data[position]
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Margins are set on every bind because recycled views can move between first and later
        // positions.
        if (position == 0) {
            layoutParams.setMargins(5.getDp(), 0, 0, 0)
        } else {
            layoutParams.setMargins(10.getDp(), 0, 0, 0)
        }
        binding.root.layoutParams = layoutParams
        // Color.parseColor throws IllegalArgumentException when item.color cannot be parsed.
        binding.root.background =
            createDynamicShape(mContext, Color.parseColor(item.color))
        binding.tvMiddle.text = ParagraphI18n.getDisplayName(mContext, item)
    }
}
