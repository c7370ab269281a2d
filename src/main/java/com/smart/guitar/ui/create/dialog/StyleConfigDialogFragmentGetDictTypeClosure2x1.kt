/*
 * Opens the shared picker dialog with the given title, listing only the titles of the DictInfo
 * items in result.data. On a pick, it hands the index and a mutable copy of the full DictInfo list
 * to the callback, so the caller can recover both the title and the value of the chosen entry.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.DictInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.dialog.BpmCallback
import com.smart.guitar.dialog.BpmDialogFragment
import kotlinx.coroutines.CoroutineScope

internal class StyleConfigDialogFragmentGetDictTypeClosure2x1(
    private val result: ResponseInfo<List<DictInfo>>,
    private val defaultValue: String,
    private val title: String,
    private val fragment: StyleConfigDialogFragment,
    private val callback: (Int, MutableList<DictInfo>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // map keeps the original order, so a dialog position indexes result.data directly.
        BpmDialogFragment.getInstance(defaultValue, title, result.data.map { it.title }).apply {
            setCallback(object : BpmCallback {
                override fun result(value: String, position: Int) {
                    callback(position, result.data.toMutableList())
                }
            })
        }.show(fragment.childFragmentManager)
    }
}
