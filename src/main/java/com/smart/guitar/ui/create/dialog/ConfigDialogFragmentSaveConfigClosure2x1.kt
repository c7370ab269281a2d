/*
 * Coroutine body that shows a short toast with the save-failure string and ignores its scope
 * argument.
 */
package com.smart.guitar.ui.create.dialog

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import kotlinx.coroutines.CoroutineScope

class ConfigDialogFragmentSaveConfigClosure2x1(
    private val fragment: ConfigDialogFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // getString reads the string through the fragment, so the fragment must still be attached
        // to a context.
        ToastUtils.showShort(fragment.getString(R.string.text_save_fail))
    }
}
