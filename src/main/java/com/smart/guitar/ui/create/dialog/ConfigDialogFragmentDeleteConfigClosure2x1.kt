/*
 * Suspend block that removes the row at the captured position from the exclusive-config adapter,
 * then reloads config info if that position is the selected one.
 */
package com.smart.guitar.ui.create.dialog

import kotlinx.coroutines.CoroutineScope

internal class ConfigDialogFragmentDeleteConfigClosure2x1(
    private val fragment: ConfigDialogFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Removal runs before the check, so the comparison uses the adapter's selected position as
        // it stands after the row is gone.
        fragment.mExclusiveConfigAdapter.removeAt(position)
        // 删除的是当前选中的配置，重新获取配置信息
        if (position == fragment.mExclusiveConfigAdapter.getSelectedPosition()) {
            fragment.getZspzInfo()
        }
    }
}
