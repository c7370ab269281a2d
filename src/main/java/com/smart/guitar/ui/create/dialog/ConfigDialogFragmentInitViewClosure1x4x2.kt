/*
 * Suspend block that reads the exclusive-config item at the captured position and passes it,
 * without a cast, to the fragment's sendToDevice.
 */
package com.smart.guitar.ui.create.dialog

import kotlinx.coroutines.CoroutineScope

internal class ConfigDialogFragmentInitViewClosure1x4x2(
    private val fragment: ConfigDialogFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val item = fragment.mExclusiveConfigAdapter.items[position]
        fragment.sendToDevice(item)
    }
}
