/*
 * Saves the fragment's current style config by calling update with an empty block, so nothing else
 * runs after the save.
 */
package com.smart.guitar.ui.create.dialog

import kotlinx.coroutines.CoroutineScope

/**
 * 保存吉他当前的节奏风格
 */
internal class StyleConfigDialogFragmentRequestAllDataClosure1x1x4x1x1x1(
    private val fragment: StyleConfigDialogFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.update {}
    }
}
