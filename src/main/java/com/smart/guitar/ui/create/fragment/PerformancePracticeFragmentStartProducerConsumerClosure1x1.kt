/*
 * Suspend function object that refreshes the outer adapter's interior highlight for a given
 * position and then syncs the top progress indicator to that same position.
 */
package com.smart.guitar.ui.create.fragment

import kotlinx.coroutines.CoroutineScope

internal class PerformancePracticeFragmentStartProducerConsumerClosure1x1(
    private val fragment: PerformancePracticeFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mPerformanceOuterLayerAdapter.updateInterior(position)
        fragment.syncTopProgressWithCurrentSelection(position)
    }
}
