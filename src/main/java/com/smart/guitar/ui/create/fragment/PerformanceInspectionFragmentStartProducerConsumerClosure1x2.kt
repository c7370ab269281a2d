/*
 * Coroutine block that acts only when positions is empty. In that case it clears the interior
 * selection and then moves to the next item after the outer adapter's selected item that holds a
 * chord.
 */
package com.smart.guitar.ui.create.fragment

import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal class PerformanceInspectionFragmentStartProducerConsumerClosure1x2(
    private val fragment: PerformanceInspectionFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            Log.e(TAG, "队列---: ${positions.isEmpty}")
            if (positions.isEmpty) {
                // 清空一下选中
                mPerformanceOuterLayerAdapter.updateInterior(-1)
                // 查找下一个含有和弦的位置
                val startIndex = mPerformanceOuterLayerAdapter.selectedPosition + 1
                val nextValidIndex = findNextPositionWithChord(startIndex)
                // A result at or past itemCount means no item is scrolled to or selected, so the
                // selection stays cleared.
                if (nextValidIndex < mPerformanceOuterLayerAdapter.itemCount) {
                    scrollToCenterPosition(nextValidIndex)
                    updateSelectionState(nextValidIndex)
                }
            }
        }
    }
}
