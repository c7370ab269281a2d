/*
 * Sends the generic config adapter's item at the captured position to the device through the
 * fragment.
 */
package com.smart.guitar.ui.create.dialog

import kotlinx.coroutines.CoroutineScope

/*
负责单个项目发送 */
class ConfigDialogFragmentInitViewOnClickClosure1x6x2(
    private val fragment: ConfigDialogFragment,
    private val currentPosition: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The item is looked up when the block runs, not when it is built.
        val item =
            fragment.mGenericConfigAdapter.items[currentPosition]
        fragment.sendToDevice(item)
    }
}
