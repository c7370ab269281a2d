/*
 * Sends a collect request for the fragment's sheet and, on a 200 reply, flips the sheet's love
 * flag, icon and matching toast. Exceptions in the flow are caught and dropped, so a failed
 * request leaves the flag and icon as they were.
 */
package com.smart.guitar.ui.create.fragment

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.databinding.FragmentPerforInspectionBinding
import com.smart.guitar.utils.CollectUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

/**
 * Toggles the sheet's collection state and updates the love icon.
 */
internal class PerformanceInspectionFragmentInitViewClosure1x8x1(
    private val fragment: PerformanceInspectionFragment,
    private val binding: FragmentPerforInspectionBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.data?.let {
            // The sheet id is sent as text; a null sheet skips the request.
            CollectUtils.collectMusic(it.id.toString()).flowOn(Dispatchers.IO).flowOn(Dispatchers.Main)
                .catch {// 捕获异常
                }.collectLatest { baseInfo ->
                    if (baseInfo.code == 200) {
                        // Only 0 means not collected; any other value counts as collected and is
                        // reset to 0.
                        if (it.isMyLove == 0) {
                            it.isMyLove = 1
                            binding.ivLove.setImageResource(R.mipmap.icon_love_p)
                            ToastUtils.showShort(fragment.getString(R.string.text_collection_success))
                        } else {
                            it.isMyLove = 0
                            binding.ivLove.setImageResource(R.mipmap.icon_love_n)
                            ToastUtils.showShort(fragment.getString(R.string.text_cancel_collection_success))
                        }
                    }
                }
        }
    }
}
