/*
 * Switches config by fragment type: when mType is not 0 it returns the result of getZspzInfo,
 * otherwise it saves the given Qpzs and returns Unit.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.Qpzs
import kotlinx.coroutines.CoroutineScope

/**
 * 切换配置
 */
internal class ConfigDialogFragmentSwitchConfigClosure2x1(
    private val fragment: ConfigDialogFragment,
    private val info: Qpzs
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Only mType 0 saves; any other value reloads instead.
        if (fragment.mType != 0) {
            return fragment.getZspzInfo()
        } else {
            fragment.saveConfig(info)
        }
        return Unit
    }
}
