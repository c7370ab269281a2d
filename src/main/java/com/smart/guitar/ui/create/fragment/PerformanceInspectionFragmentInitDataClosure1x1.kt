/*
 * Puts the connected-device success text into the fragment's status label; the scope argument is
 * ignored and nothing suspends.
 */
package com.smart.guitar.ui.create.fragment

import com.smart.guitar.R
import kotlinx.coroutines.CoroutineScope

internal class PerformanceInspectionFragmentInitDataClosure1x1(
    private val fragment: PerformanceInspectionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mBinding.tvConnectState.text = fragment.getString(R.string.text_connect_device_success)
    }
}
