/*
 * Suspend block that shows a freshly fetched exclusive-config list and restores which row is
 * selected. It first submits the list, then acts only when data.qpzs.type is at most 2. When the
 * fragment's mType is 0, it selects the first row and sends the qpzs JSON to the parent fragment.
 * Otherwise zdy.type decides the row to select and scroll to.
 */
package com.smart.guitar.ui.create.dialog

import android.util.Log
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.smart.guitar.data.retrofit.Qpzs
import com.smart.guitar.data.retrofit.ZspzInfo
import kotlinx.coroutines.CoroutineScope

internal class ConfigDialogFragmentGetZspzInfoClosure2x1(
    private val fragment: ConfigDialogFragment,
    private val zspzList: List<Qpzs>,
    private val data: ZspzInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mExclusiveConfigAdapter.submitList(zspzList)
        // When qpzs.type is above 2, only the list is submitted and the selection is left as it
        // was.
        if(data.qpzs.type <=2){
            val type = data.zdy.type
            if(fragment.mType ==0){
                fragment.mExclusiveConfigAdapter.setSelectedPosition(0)
                fragment.mBinding.rvExclusiveConfig.scrollToPosition(0)
                Log.e("TAG", "getZspzInfo: " + Gson().toJson(data.qpzs))
                // The parent receives this under the "song_config" request key, with key_type 0
                // and the config as JSON.
                fragment.parentFragmentManager.setFragmentResult(
                    "song_config", bundleOf(
                        "key_content" to Gson().toJson(data.qpzs),
                        "key_type" to 0
                    )
                )
            }else{
                when(type){
                    1->{
                        fragment.mExclusiveConfigAdapter.setSelectedPosition(0)
                        fragment.mBinding.rvExclusiveConfig.scrollToPosition(0)
                    }
                    2->{
                        // Type 2 is skipped on a list of zero or one items, so index 1 is never
                        // selected past the end.
                        if(fragment.mExclusiveConfigAdapter.items.size>1){
                            fragment.mExclusiveConfigAdapter.setSelectedPosition(1)
                            fragment.mBinding.rvExclusiveConfig.scrollToPosition(1)
                        }
                    }
                    else->{
                        val pzId = data.zdy.pzId
                        // The ids in the list are strings, so pzId is turned into a string before
                        // comparing; no match leaves the selection unchanged.
                        val index = data.zspzList.indexOfFirst { it.id == pzId.toString() }
                        if (index != -1) {
                            // 计算配置在列表中的偏移
                            val genericIndex = if (fragment.mType == 0) type - 2 else type - 1
                            // In this branch mType is non-zero, so genericIndex is type - 1; for
                            // example, type 3 with a match at index 2 gives 2 + 2 = 4.
                            val totalIndex = genericIndex + index
                            fragment.mExclusiveConfigAdapter.setSelectedPosition(totalIndex)
                            fragment.mBinding.rvExclusiveConfig.scrollToPosition(totalIndex)
                        }
                    }
                }
            }
        }
    }
}
