package com.smart.guitar.ui.main.fragment.home.child

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda on the coroutine scope; its body never does anything.
 */
internal class SystemFragmentSetStyleInfoOnErrorClosure1x1 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to do when setting the style fails.
    }
}
