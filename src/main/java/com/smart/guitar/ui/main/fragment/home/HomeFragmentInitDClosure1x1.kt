/*
 * Shows each non-null integer from a flow in the BPM text view; null emissions leave the text
 * unchanged.
 */
package com.smart.guitar.ui.main.fragment.home

import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentInitDClosure1x1(
    private val homeFragment: HomeFragment
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        value?.let {
            homeFragment.mBinding.tvBpmValue.text = it.toString()
        }
    }
}
