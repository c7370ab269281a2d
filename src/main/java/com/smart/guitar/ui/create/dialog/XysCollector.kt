/*
 * Maps each non-null stored index to an entry of the fragment's xysDataList and copies that
 * entry's title and value into the second exclusive adapter item as xys and xysId.
 */
package com.smart.guitar.ui.create.dialog

import kotlinx.coroutines.flow.FlowCollector

class XysCollector(
    private val fragment: ConfigDialogFragment
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        value?.let {
            val position = it.toInt()
            val getScoreParams = fragment.mExclusiveConfigAdapter.items.getOrNull(1)
            if (getScoreParams != null) {
                fragment.mExclusiveConfigAdapter.setSelectedPosition(1)
                if (fragment.xysDataList.isNotEmpty()) {
                    // An index at or past the end, for example 5 with five entries, changes
                    // nothing, though the row above is still selected.
                    if (fragment.xysDataList.size > position) {
                        val keyBean = fragment.xysDataList[position]
                        // mBinding 未初始化时抛出异常
                        fragment.mBinding
                        getScoreParams.xys = keyBean.title
                        getScoreParams.xysId = keyBean.value
                    }
                }
            }
        }
    }
}
