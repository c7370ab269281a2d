/*
 * Renders auto-off time labels joined by connector lines and highlights one selected entry.
 * setSelectedPosition stores the new index and rebinds only the affected rows, and onBindHolder
 * then repaints their backgrounds.
 */
package com.smart.guitar.ui.device

import androidx.core.view.isVisible

import com.smart.guitar.R
import com.smart.guitar.databinding.ItemAutoOffTimeBinding
import com.smart.lib_base.BaseRecyclerAdapter

class AutoOffTimeAdapter: BaseRecyclerAdapter<String, ItemAutoOffTimeBinding>() {
    // 使用 -1 代表未选中状态
    private var mCurrentSelectPosition: Int = -1

    override fun getAdapterItemRes(): Int {
        return R.layout.item_auto_off_time
    }

    override fun onBindHolder(
        binding: ItemAutoOffTimeBinding,
        position: Int,
    ) {
        // The first item hides its leading line and the last item hides its trailing one. With
        // five items, position 0 drops vLine1 and position 4 drops vLine2.
        binding.vLine1.isVisible = position != 0
        binding.vLine2.isVisible = position != data.size - 1
        binding.tv0.text = data[position]

        var selectState = mCurrentSelectPosition == position
        if (selectState) {
            binding.v15.setBackgroundResource(R.drawable.shape_soild_c2071fa_r50)
        } else {
            binding.v15.setBackgroundResource(R.drawable.shape_soild_c666_r50)
        }
    }

    fun setSelectedPosition(position: Int) {
        val oldPosition = mCurrentSelectPosition // 记录旧位置
        mCurrentSelectPosition = position       // 设置新位置

        // Rebinding the previous row clears its highlight; -1 has no row, so it is skipped.
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition)
        }

        notifyItemChanged(mCurrentSelectPosition)
    }
}
