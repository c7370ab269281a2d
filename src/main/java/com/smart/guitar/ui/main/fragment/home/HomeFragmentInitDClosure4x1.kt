/*
 * Switches between the system and user rhythm-style fragments when the emitted style type differs
 * from the stored current position.
 */
package com.smart.guitar.ui.main.fragment.home

import com.smart.guitar.vo.RhythmStyleInfo
import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentInitDClosure4x1(
    private val homeFragment: HomeFragment
) : FlowCollector<RhythmStyleInfo?> {
    override suspend fun emit(rhythmStyleInfo: RhythmStyleInfo?) {
        rhythmStyleInfo?.let { info ->
            if (homeFragment.mCurrentPosition.get() != info.rhythmStyleType) {
                homeFragment.mCurrentPosition.set(info.rhythmStyleType)
                // Type 0 selects the system fragment; any other value selects the user one.
                if (info.rhythmStyleType == 0) {
                    homeFragment.showSystemFragment()
                } else {
                    homeFragment.showUserFragment()
                }
            }
        }
    }
}
