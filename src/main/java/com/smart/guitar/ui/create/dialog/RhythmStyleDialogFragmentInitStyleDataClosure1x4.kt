/*
 * Collector for user-style info that wraps each entry in a RhythmStyleResponse and stores the list
 * under the fragment's "user" map key; the adapter is not updated here.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.RhythmStyleResponse
import com.smart.guitar.vo.UserRhythmStyleInfo

/**
 * 正在获取用户风格数据
 * */
internal class RhythmStyleDialogFragmentInitStyleDataClosure1x4(
    private val fragment: RhythmStyleDialogFragment
) : suspend (UserRhythmStyleInfo) -> Unit {

    override suspend fun invoke(it: UserRhythmStyleInfo) {
        // Empty data leaves any earlier "user" entry in the map unchanged.
        if (it.data.isNotEmpty()) {
            val mutableListOf = mutableListOf<RhythmStyleResponse>()
            // Each entry's position becomes its third argument as a string; for example, the entry
            // at index 2 gets "2".
            it.data.forEachIndexed { index, v ->
                mutableListOf.add(RhythmStyleResponse("", v, index.toString()))
            }
            fragment.map["user"] = mutableListOf
        }
    }
}
