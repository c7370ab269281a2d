/*
 * Writes the no-connection string into the fragment's connection status label. The scope argument
 * is unused, and the block never suspends.
 */
package com.smart.guitar.ui.create.fragment

import com.smart.guitar.R
import kotlinx.coroutines.CoroutineScope

/**
 * 没有连接设备
 *
 */
internal class PerformanceInspectionFragmentInitDataClosure1x2(
    private val fragment: PerformanceInspectionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mBinding.tvConnectState.text = fragment.getString(R.string.text_no_connect_device)
    }
}
