package com.smart.guitar.ui.main.fragment.home

import com.smart.guitar.R
import com.smart.guitar.utils.DataStoreUtils

class HomeFragmentInitDataClosure1x1(
    private val homeFragment: HomeFragment
) : suspend (Int) -> Unit {
    // The emitted value is ignored; the text is read back from the stored mapping of the connected device.
    override suspend fun invoke(value: Int) {
        // Without a connection, or with null devices, the label keeps its old text.
        if (homeFragment.mHighPerformanceMidiManager.isConnected) {
            val devices = homeFragment.mHighPerformanceMidiManager.devices
            devices?.let {
                homeFragment.mBinding.tvChordMappingValue.text =
                    if (DataStoreUtils.getChordMapping(it.address) == 0) {
                        homeFragment.getString(R.string.text_customize)
                    } else {
                        homeFragment.getString(R.string.text_default)
                    }
            }
        }
    }
}
