/*
 * Saves a chosen rhythm style through the fragment's update. Inside update's block, it notifies
 * the listener with code 1, the DictInfo and false.
 */
package com.smart.guitar.ui.create.dialog

import androidx.lifecycle.lifecycleScope
import com.smart.guitar.data.retrofit.DictInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 保存选中的节奏风格
 */
internal class StyleConfigDialogFragmentInitDataClosure1x1(
    private val fragment: StyleConfigDialogFragment,
    private val dictInfo: DictInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.update {
            // The listener call is launched as its own coroutine on the fragment's lifecycle scope
            // instead of running inline in the block.
            fragment.lifecycleScope.launch { fragment.mListener?.result(1, dictInfo, false) }
        }
    }
}
