/*
 * Shows user rhythm style names as a numbered list with the price view hidden, highlighting one
 * selected row. Selection starts at row 0, and setShowSelectedState(false) draws every row plain
 * while keeping the index.
 */
package com.smart.guitar.ui.main.adapter

import androidx.core.view.isVisible
import com.smart.guitar.R
import com.smart.guitar.databinding.ItemRhythmStyleByUserBinding
import com.smart.lib_base.BaseRecyclerViewAdapter

class UserRhythmStyleAdapter : BaseRecyclerViewAdapter<String, ItemRhythmStyleByUserBinding>() {

    //当前选中的item下标
    private var mCurrentSelectPosition = 0

    //控制是否展示选中状态，或者还原
    private var showSelectedState = true

    override fun getAdapterItemRes(): Int {
        return R.layout.item_rhythm_style_by_user
    }

    override fun onBindHolder(binding: ItemRhythmStyleByUserBinding, position: Int, item: String?) {
        item ?: return
        // Numbering is 1-based, so position 0 shows "1." before the name.
        binding.tvStyle.text = "${position + 1}." + item
        binding.tvValue.isVisible = false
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

    /**
     * There is no same-position check, so selecting the current row reports it changed twice.
     */
    fun setSelectedPosition(position: Int) {
        val oldPosition = this.mCurrentSelectPosition
        mCurrentSelectPosition = position
        // -1 stands for no selection; any other old index is redrawn without its highlight.
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition)
        }
        notifyItemChanged(mCurrentSelectPosition)
    }

    fun getSelectedPosition(): Int {
        return mCurrentSelectPosition
    }

    /**
     * Redraws every row, because all of their backgrounds depend on this flag.
     */
    fun setShowSelectedState(show: Boolean) {
        this.showSelectedState = show
        notifyDataSetChanged()
    }

}
