/*
 * Lists numbered rhythm styles with their price and highlights one selected row. The selection
 * lives in mCurrentSelectPosition, where -1 means none; setSelectedPosition redraws only the old
 * and new rows, and setShowSelectedState(false) draws every row plain without forgetting the
 * selection.
 */
package com.smart.guitar.ui.main.adapter

import com.smart.guitar.R
import com.smart.guitar.data.retrofit.RhythmStyleResponse
import com.smart.guitar.databinding.ItemRhythmStyleBinding
import com.smart.lib_base.BaseRecyclerAdapter

class RhythmStyleAdapter : BaseRecyclerAdapter<RhythmStyleResponse, ItemRhythmStyleBinding>() {
    override fun getAdapterItemRes(): Int {
        return R.layout.item_rhythm_style
    }

    //当前选中的item下标
    private var mCurrentSelectPosition = -1

    //控制是否展示选中状态，或者还原
    private var showSelectedState = true

    override fun onBindHolder(binding: ItemRhythmStyleBinding, position: Int) {
        // Numbering is 1-based: position 0 shows "1." before the title.
        binding.tvStyle.text = "${position + 1}." + data[position].title
        binding.tvValue.text = data[position].price
        if (showSelectedState.not()) {
            binding.main.setBackgroundResource(R.drawable.shape_soild_16161d_r6)
            return
        }
        if (mCurrentSelectPosition == position) {
            binding.main.setBackgroundResource(R.mipmap.icon_start_creating)
        } else {
            binding.main.setBackgroundResource(R.drawable.shape_soild_16161d_r6)
        }
    }

    fun setSelectedPosition(position: Int) {
        // Selecting the current row again does nothing.
        if (position == mCurrentSelectPosition) return
        val oldPosition = mCurrentSelectPosition
        mCurrentSelectPosition = position
        // -1 means nothing was selected before, so there is no old row to redraw.
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition)
        }
        notifyItemChanged(mCurrentSelectPosition)
    }

    fun getSelectedPosition(): Int {
        return mCurrentSelectPosition
    }

    fun setShowSelectedState(show: Boolean) {
        showSelectedState = show
        notifyDataSetChanged()
    }

    /**
     * The selected index is not reset, so it still applies to rows added later.
     */
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }
}
