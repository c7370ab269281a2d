/*
 * Suspend function object that sends a favourite toggle request for the fragment's current sheet
 * and, on a 200 response, flips its isMyLove flag, swaps the heart icon and shows a toast. The
 * request runs on Dispatchers.IO, and catch swallows failures, so the UI stays unchanged.
 */
package com.smart.guitar.ui.create.fragment

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.utils.CollectUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

// Toggles the favourite state of the current sheet.
internal class PerformancePracticeFragmentSetupSongInfoCardActionsClosure3x1(
    private val fragment: PerformancePracticeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when the fragment has no sheet data.
        val collectData = fragment.data ?: return
        CollectUtils.collectMusic(collectData.id.toString())
            .flowOn(Dispatchers.IO)
            .catch { }
            .collectLatest { response ->
                if (response.code == 200) {
                    // The flag flips from its local value rather than from the response, so 0
                    // becomes 1 and any other value becomes 0.
                    if (collectData.isMyLove == 0) {
                        collectData.isMyLove = 1
                        fragment.mBinding.ivLove.setImageResource(R.mipmap.icon_love_p)
                        ToastUtils.showShort(fragment.getString(R.string.text_collection_success))
                    } else {
                        collectData.isMyLove = 0
                        fragment.mBinding.ivLove.setImageResource(R.mipmap.icon_love_n)
                        ToastUtils.showShort(fragment.getString(R.string.text_cancel_collection_success))
                    }
                }
            }
    }
}
