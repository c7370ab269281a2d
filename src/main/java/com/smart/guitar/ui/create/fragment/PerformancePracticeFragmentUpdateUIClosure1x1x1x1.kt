/*
 * One-shot global layout listener that pads the recycler view so edge items can be centered,
 * attaches the fragment's snap helper, then scrolls to and selects the initial position. The work
 * is posted so that it runs after the current layout pass.
 */
package com.smart.guitar.ui.create.fragment

import android.view.ViewTreeObserver
import com.smart.guitar.databinding.FragmentPerformancePracticeBinding

class PerformancePracticeFragmentUpdateUIClosure1x1x1x1 internal constructor(
    private val binding: FragmentPerformancePracticeBinding,
    private val fragment: PerformancePracticeFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        binding.recyclerView.post {
            val firstView = fragment.mLinearLayoutManager.findViewByPosition(0)
            // Uses a quarter of the list height when item 0 has not been laid out yet.
            val itemHeight = firstView?.height ?: (binding.recyclerView.height / 4)
            // Vertical padding so the first and last items can be centered
            val padding = ((binding.recyclerView.height - itemHeight) / 2).coerceAtLeast(0)
            // For example, a height of 800 and an item height of 200 give 300 px at top and
            // bottom.
            binding.recyclerView.setPadding(
                binding.recyclerView.paddingLeft,
                padding,
                binding.recyclerView.paddingRight,
                padding
            )

            fragment.snapHelper.attachToRecyclerView(binding.recyclerView)
            // Removing the listener here keeps the padding, the snap attachment and the initial
            // scroll from running again on later layouts.
            binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val initTarget = fragment.getInitialTargetPosition()
            fragment.scrollToCenterPosition(initTarget)
            fragment.updateSelectionState(initTarget)
            fragment.initFirstChordPosition()
        }
    }
}
