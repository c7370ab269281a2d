/*
 * Wraps the fragment's getZspzInfo call as a suspend lambda so that it can be launched to reload
 * the config list.
 */
package com.smart.guitar.ui.create.dialog

import kotlinx.coroutines.CoroutineScope

/**
 * 重新获取配置列表
 */
internal class ConfigDialogFragmentSetFragmentResultListenersClosure1x1(
    private val fragment: ConfigDialogFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getZspzInfo()
    }
}
