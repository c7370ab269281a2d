/*
 * Opens a BPM picker seeded with defaultValue and listing the strings in result.data. When the
 * user picks one, it passes the picked index and a mutable copy of that same list to the callback.
 * The dialog is shown on the style config fragment's childFragmentManager.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.dialog.BpmCallback
import com.smart.guitar.dialog.BpmDialogFragment
import kotlinx.coroutines.CoroutineScope

internal class StyleConfigDialogFragmentGetBpmClosure2x1(
    private val defaultValue: String,
    private val result: ResponseInfo<List<String>>,
    private val fragment: StyleConfigDialogFragment,
    private val callback: (Int, MutableList<String>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        BpmDialogFragment.getInstance(defaultValue, "BPM", result.data).apply {
            setCallback(object : BpmCallback {
                override fun result(value: String, position: Int) {
                    // The picked string value is dropped here. Callers look it up by position in
                    // the list they are given.
                    callback(position, result.data.toMutableList())
                }
            })
        }.show(fragment.childFragmentManager)
    }
}
