/*
 * Sends the selected position as a setRhythmStyle payload through highPerformanceMidiManager and
 * emits the device reply.
 */
package com.smart.guitar.ui.main.fragment.home

import com.smart.guitar.data.bluetooth.cmd.setRhythmStyle
import com.smart.lib_base.utils.Utils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends the selected rhythm style to the device and emits the reply.
 */
internal class HomeViewModelGetRhythmStyleByUserFlowClosure(
    private val currentSelectPosition: Int,
    private val viewModel: HomeViewModel
) : suspend (FlowCollector<ByteArray>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ByteArray>) {
        // Utils.intToByteArray turns the position into the byte payload the command carries.
        val timbre = Utils.intToByteArray(currentSelectPosition)
        val result = viewModel.highPerformanceMidiManager.sendSync(setRhythmStyle(1, timbre))
        // Each invoke sends the command once and emits exactly one reply.
        collector.emit(result)
    }
}
