/*
 * Shows catalog titles in a list and highlights the selected row with a blue shadow and bold text.
 * setSelectedPosition stores the new index and asks the list to rebind both the old and the new
 * row, so that onBindHolder can restyle each row against the stored index.
 */
package com.smart.guitar.ui.tutorial.adapter

import android.graphics.Typeface

import androidx.core.content.ContextCompat

import com.smart.guitar.R
import com.smart.guitar.data.retrofit.TutorialZoneTypeInfo
import com.smart.guitar.databinding.ItemCatalogBinding
import com.smart.lib_base.BaseRecyclerViewAdapter

class CatalogAdapter : BaseRecyclerViewAdapter<TutorialZoneTypeInfo, ItemCatalogBinding>() {

    /**
     * Starts at 0, so the first row is highlighted before setSelectedPosition is ever called.
     */
    private var mCurrentSelectPosition = 0

    override fun getAdapterItemRes(): Int {
        return R.layout.item_catalog
    }

    override fun onBindHolder(
        binding: ItemCatalogBinding, position: Int, item: TutorialZoneTypeInfo?
    ) {
        binding.tvCatalog.text = item?.title.toString()
        // Both branches set the shadow and the typeface because recycled views keep the styling of
        // the row they showed last.
        if (mCurrentSelectPosition == position) {
            binding.tvCatalog.setShadowLayer(
                10f,
                0f,
                15f,
                ContextCompat.getColor(mContext, R.color.COLOR_005EFF)
            )
            binding.tvCatalog.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            binding.tvCatalog.setShadowLayer(
                0f,
                0f,
                0f,
                ContextCompat.getColor(mContext, R.color.white)
            )
            binding.tvCatalog.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    fun setSelectedPosition(position: Int) {
        val lastPosition = mCurrentSelectPosition
        mCurrentSelectPosition = position
        // The value -1 means there was no earlier selection to clear. For example, moving from 2
        // to 5 rebinds row 2 as plain and row 5 as highlighted.
        if (lastPosition != -1) {
            notifyItemChanged(lastPosition)
        }
        notifyItemChanged(mCurrentSelectPosition)
    }

    fun getSelectedPosition() = mCurrentSelectPosition
}
