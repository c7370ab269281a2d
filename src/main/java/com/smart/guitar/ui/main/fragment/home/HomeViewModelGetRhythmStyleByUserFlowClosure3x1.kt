package com.smart.guitar.ui.main.fragment.home

import com.smart.guitar.data.bluetooth.cmd.getUserStyleBytes
import kotlinx.coroutines.flow.FlowCollector

/**
 * Requests the user style data for the given index bytes and emits the reply.
 */
internal class HomeViewModelGetRhythmStyleByUserFlowClosure3x1(
    private val viewModel: HomeViewModel,
    private val intToByteArray: ByteArray
) : suspend (FlowCollector<ByteArray>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ByteArray>) {
        val bytes = intToByteArray
        // Needs at least two bytes. toInt sign-extends, so a byte above 0x7F is passed as a
        // negative number.
        val newData =
            viewModel.highPerformanceMidiManager.sendSync(getUserStyleBytes(bytes[0].toInt(), bytes[1].toInt()), 2000L)
        collector.emit(newData)
    }
}
