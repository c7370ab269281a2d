/*
 * For each value from upstream, asks the device for the currently selected rhythm style and emits
 * one UserRhythmStyleInfo. It combines the device's position with the converted upstream bytes.
 * The flow is cold, so every collection runs upstream again and makes one device query per
 * element.
 */
package com.smart.guitar.ui.main.fragment.home

import com.smart.guitar.data.bluetooth.cmd.getCurrentSelectRhythmStyle
import com.smart.guitar.utils.ConvertUtils
import com.smart.guitar.vo.UserRhythmStyleInfo
import com.smart.lib_base.utils.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelGetRhythmStyleByUserInlinedMapClosure(
    private val upstream: Flow<ByteArray>,
    model: HomeViewModel
) :
    Flow<UserRhythmStyleInfo> {
    private val model: HomeViewModel = model
    override suspend fun collect(collector: FlowCollector<UserRhythmStyleInfo>) {
        upstream.collect { value ->
            val rhythmInfo = UserRhythmStyleInfo()
            val arr = model.highPerformanceMidiManager.sendSync(getCurrentSelectRhythmStyle(), 2000L)
            // With no reply, the emitted info keeps its default fields and the upstream value is
            // not converted.
            arr?.let {
                val currentPosition = it[6]
                val iArr = ByteArray(2)
                // Reply bytes 6 and 7 are joined by combineLow7Bits into the position, so the
                // reply must hold at least 8 bytes.
                System.arraycopy(it, 6, iArr, 0, 2)
                rhythmInfo.currentPosition = Utils.combineLow7Bits(iArr[0], iArr[1])
                rhythmInfo.data = ConvertUtils.convertUserStyle(value)
            }
            collector.emit(rhythmInfo)
        }
    }

}
