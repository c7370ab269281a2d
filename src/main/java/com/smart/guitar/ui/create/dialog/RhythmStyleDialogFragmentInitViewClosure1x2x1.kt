/*
 * Coroutine block that calls fragment.switchStyle(1); the CoroutineScope argument it receives is
 * not used.
 */
package com.smart.guitar.ui.create.dialog

import kotlinx.coroutines.CoroutineScope

/**  
 * Switch Style One
 */
internal class RhythmStyleDialogFragmentInitViewClosure1x2x1(
    private val fragment : RhythmStyleDialogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it : CoroutineScope) {
        fragment.switchStyle(1)
    }
}
