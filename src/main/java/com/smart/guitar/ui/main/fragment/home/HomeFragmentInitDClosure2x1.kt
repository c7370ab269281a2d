/*
 * Shows the title of the transposition entry at each emitted index.
 */
package com.smart.guitar.ui.main.fragment.home

import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentInitDClosure2x1(
    private val homeFragment: HomeFragment
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        value?.let {
            // A null or negative index, or an empty transposition list, leaves the text unchanged.
            if (it >= 0 && homeFragment.mTranspositionValuesList.isNotEmpty()) {
                homeFragment.mBinding.tvTranspositionValue.text =
                    homeFragment.mTranspositionValuesList[it].title
            }
        }
    }
}
