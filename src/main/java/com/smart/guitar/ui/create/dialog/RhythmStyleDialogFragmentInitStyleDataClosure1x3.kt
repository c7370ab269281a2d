/*
 * Collector for the system-style response: it stores the data list under the "system" key of the
 * fragment's map and gives myAdapter a mutable copy.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.RhythmStyleResponse

/**
 * 获取到系统风格数据
 * */
internal class RhythmStyleDialogFragmentInitStyleDataClosure1x3(
    private val fragment: RhythmStyleDialogFragment
) : suspend (ResponseInfo<List<RhythmStyleResponse>>) -> Unit {

    override suspend fun invoke(it: ResponseInfo<List<RhythmStyleResponse>>) {
        fragment.map["system"] = it.data
        fragment.myAdapter.apply {
            // toMutableList builds a new list, so changes the adapter makes do not touch the list
            // kept in map.
            setDataSource(it.data.toMutableList())
        }
    }
}
