/*
 * Sets the connection status text to the success message when run as a coroutine block; the scope
 * argument is unused.
 */
package com.smart.guitar.ui.main.fragment.home

import com.smart.guitar.R
import kotlinx.coroutines.CoroutineScope

class HomeFragmentInitDataClosure2x1(
    private val homeFragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        homeFragment.mBinding.tvConnectState.text =
            homeFragment.getString(R.string.text_connect_device_success)
    }
}
