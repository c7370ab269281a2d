/*
 * Suspend callback for the upgrade action: it resets the firmware adapter's state to -1, then
 * queues that adapter's upgradable items with type 2.
 */
package com.smart.guitar.ui.setting.fragment

import kotlinx.coroutines.CoroutineScope

internal class OtaFragmentInitViewClosure1x3x1(
    private val fragment: OtaFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mAdapter.setState(-1)
        fragment.mFirmwareUpdateManager.addToQueue(fragment.mAdapter.getUpgradableData(), 2)
    }
}
