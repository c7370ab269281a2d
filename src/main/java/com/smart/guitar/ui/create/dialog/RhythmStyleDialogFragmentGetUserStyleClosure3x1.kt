/*
 * Flow block that requests one user style from the device, using the first two bytes of an earlier
 * reply as arguments, and emits the reply.
 */
package com.smart.guitar.ui.create.dialog

import com.smart.guitar.data.bluetooth.cmd.getUserStyleBytes
import kotlinx.coroutines.flow.FlowCollector

/**
 * 正在获取用户风格
 * */
internal class RhythmStyleDialogFragmentGetUserStyleClosure3x1(
    private val fragment: RhythmStyleDialogFragment,
    private val byteArray: ByteArray
) : suspend (FlowCollector<ByteArray>) -> Unit {

    /**
     * byteArray needs at least two bytes or indexing throws; toInt keeps the sign, so byte 0x80
     * becomes -128; 2000L is passed as sendSync's second argument.
     */
    override suspend fun invoke(it: FlowCollector<ByteArray>) =
        it.emit(
            fragment.highPerformanceMidiManager.sendSync(
                getUserStyleBytes(
                    byteArray[0].toInt(),
                    byteArray[1].toInt()
                ), 2000L
            )
        )
}
