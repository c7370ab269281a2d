/*
 * Suspend block that reads the exclusive-config item at the captured position, casts it to Qpzs
 * and hands it to the fragment's switchConfig.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.Qpzs
import kotlinx.coroutines.CoroutineScope

internal class ConfigDialogFragmentInitViewClosure1x4x1(
    private val fragment: ConfigDialogFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if that item is not a Qpzs.
        val qpzs = fragment.mExclusiveConfigAdapter.items[position] as Qpzs
        fragment.switchConfig(qpzs)
    }
}
