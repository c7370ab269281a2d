/*
 * Pads the list vertically so its first item can sit centred, attaches the fragment's snap helper,
 * then unregisters itself and sets the fragment's handled flag.
 */
package com.smart.guitar.ui.create.fragment

import android.view.ViewTreeObserver
import com.smart.guitar.databinding.FragmentPerforInspectionBinding
import com.smart.guitar.ui.create.adapter.dp

class PerformanceInspectionFragmentUpdateUIClosure1x1x4 internal constructor(
    private val binding: FragmentPerforInspectionBinding,
    private val fragment: PerformanceInspectionFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Posted so that item and list heights are read after the current layout pass finishes.
        binding.recyclerView.post {
            // 取首个item高度，拿不到时按列表高度的四分之一估算
            val firstView = fragment.mLinearLayoutManager.findViewByPosition(0)
            // With a list 800 high and an item 200 high, each vertical padding becomes 300; an
            // item taller than the list clamps the padding to 0.
            val firstItemHeight = firstView?.height
                ?: (binding.recyclerView.height / 4)

            //上下间距两边相等，计算剩余空间，分割为上下剩余展示空间，等于顶部高度和底部高度
            val offset = ((binding.recyclerView.height - firstItemHeight) / 2).coerceAtLeast(0)

            // 设置边距为 上下剩余空间的一半
            binding.recyclerView.setPadding((-50).dp, offset, (-50).dp, offset)

            fragment.snapHelper.attachToRecyclerView(binding.recyclerView)

            fragment.mBinding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.hasHandledGlobalLayout = true
        }

    }
}
