/*
 * Records a normalized string-timbre index as the current position and scrolls the list to it when
 * run as a coroutine block.
 */
package com.smart.guitar.ui.main.fragment.home

import kotlinx.coroutines.CoroutineScope

class HomeFragmentObserveViewModelClosure1x1x3x1x1(
    private val homeFragment: HomeFragment,
    private val normalizedIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        homeFragment.mStringTimbreCurrentPosition = normalizedIndex
        homeFragment.mBinding.rvStringTimbre.scrollToPosition(normalizedIndex)
    }
}
