/*
 * Collects BPM values and writes each non-null one, as a string, into the second item of the
 * fragment's exclusive config adapter, selecting that row.
 */
package com.smart.guitar.ui.create.dialog

import kotlinx.coroutines.flow.FlowCollector

class BpmCollector(
    private val fragment: ConfigDialogFragment
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        value?.let {
            val convertToInt =
                it.toInt()
            val getScoreParams = fragment.mExclusiveConfigAdapter.items.getOrNull(1)
            // With fewer than two adapter items the value is ignored.
            if (getScoreParams != null)  {
                fragment.mExclusiveConfigAdapter.setSelectedPosition(1)
                getScoreParams.bpm = convertToInt.toString()
            }
        }
    }
}
