/*
 * Sends device init commands, then stores the sheet configuration, packaged as a suspend function
 * value over a CoroutineScope. The save waits until commandFlow has tried every command.
 */
package com.smart.guitar.ui.create.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

// Sends the init commands to the device, then stores the sheet configuration
// once the command flow has finished.
internal class PerformanceInspectionViewModelInitConfigClosure(
    private val commands: List<ByteArray>,
    private val viewModel: PerformanceInspectionViewModel,
    private val bpm: String,
    private val rhythmType: String,
    private val rhythmId: String,
    private val transposition: String,
    private val stringTone: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn(IO) moves commandFlow's delays and sends off the caller's thread; the collector,
        // and so onCompletion, stays in the caller's context.
        commandFlow(commands)
            .flowOn(Dispatchers.IO)
            .flowOn(Dispatchers.Main)
            .onCompletion {
                viewModel.saveInitConfig(bpm, rhythmType, rhythmId, transposition, stringTone)
            }
            .collect {}
    }
}
