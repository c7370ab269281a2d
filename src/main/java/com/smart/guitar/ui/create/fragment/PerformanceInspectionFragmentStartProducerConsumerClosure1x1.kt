/*
 * Coroutine block that sets the outer adapter's interior selection to the position captured at
 * construction by calling updateInterior.
 */
package com.smart.guitar.ui.create.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * 内部设置选择状态
 */
internal class PerformanceInspectionFragmentStartProducerConsumerClosure1x1(
    private val fragment: PerformanceInspectionFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mPerformanceOuterLayerAdapter.updateInterior(position)
    }
}
