/*
 * Switches to style 0 when run as a coroutine block, but only while the MIDI manager reports a
 * connection.
 */
package com.smart.guitar.ui.main.fragment.home

import kotlinx.coroutines.CoroutineScope

class HomeFragmentInitViewClosure1x3x1(
    private val homeFragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (homeFragment.mHighPerformanceMidiManager.isConnected) {
            homeFragment.switchStyle(0)
        }
    }
}
