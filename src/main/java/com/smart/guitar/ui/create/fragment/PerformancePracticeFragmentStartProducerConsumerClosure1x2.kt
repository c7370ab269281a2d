/*
 * Suspend function object that, once the fragment's positions collection is empty, clears the
 * interior highlight and moves the selection to the next chord-bearing item after the current one.
 */
package com.smart.guitar.ui.create.fragment

import kotlinx.coroutines.CoroutineScope

internal class PerformancePracticeFragmentStartProducerConsumerClosure1x2(
    private val fragment: PerformancePracticeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns early while positions still holds entries.
        if (!fragment.positions.isEmpty) return
        fragment.mPerformanceOuterLayerAdapter.updateInterior(-1)
        val targetPosition = fragment.findNextPositionWithChord(fragment.mPerformanceOuterLayerAdapter.selectedPosition + 1)
        // Scrolls and selects only when the index is inside the adapter, so with 10 items a result
        // of 10 changes nothing.
        if (targetPosition < fragment.mPerformanceOuterLayerAdapter.itemCount) {
            fragment.scrollToCenterPosition(targetPosition)
            fragment.updateSelectionState(targetPosition)
        }
    }
}
