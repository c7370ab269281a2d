/*
 * Applies an emitted string-tone index to the string timbre list. The index is first normalized;
 * if that changes it, the normalized index is written back under the stored Bluetooth MAC. The
 * list then scrolls to it, and it is kept as the current position.
 */
package com.smart.guitar.ui.main.fragment.home

import com.smart.guitar.utils.DataStoreUtils
import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentInitDClosure3x1(
    private val homeFragment: HomeFragment
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        value?.let {
            // Nothing happens until the adapter holds data.
            if (homeFragment.mStringTimbreAdapter.data.isNotEmpty()) {
                val normalizedIndex = homeFragment.normalizeStringToneIndex(it)
                if (normalizedIndex != it) {
                    homeFragment.homeDeviceDataDao.updateStringTone(
                        DataStoreUtils.bluetoothMac,
                        normalizedIndex
                    )
                }
                homeFragment.mBinding.rvStringTimbre.scrollToPosition(normalizedIndex)
                homeFragment.mStringTimbreCurrentPosition = normalizedIndex
            }
        }
    }
}
