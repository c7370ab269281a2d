/*
 * Flow block that sends getStyleTotalBytes(1) through the fragment's highPerformanceMidiManager
 * with sendSync and emits the single reply as a ByteArray.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.bluetooth.cmd.getStyleTotalBytes
import kotlinx.coroutines.flow.FlowCollector

/**
 * 正在刷新客户风格数量
 * */
internal class RhythmStyleDialogFragmentGetUserStyleClosure2x1(
    private val fragment: RhythmStyleDialogFragment
) : suspend (FlowCollector<ByteArray>) -> Unit {
    /**
     * An exception from sendSync skips the emit and propagates to the flow's catch handler, if one
     * is attached.
     */
    override suspend fun invoke(it: FlowCollector<ByteArray>) =
        it.emit(fragment.highPerformanceMidiManager.sendSync(getStyleTotalBytes(1)))
}
