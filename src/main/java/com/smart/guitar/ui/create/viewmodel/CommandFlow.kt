package com.smart.guitar.ui.create.viewmodel

import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Sends each command 100 ms apart and emits true after every successful send;
// a failing command is logged and skipped.
internal fun commandFlow(commands: List<ByteArray>): Flow<Boolean> {
    return flow {
        commands.forEach {
            try {
                // Every command waits first, including the first one, so sending 5 commands takes
                // at least 500 ms.
                delay(100)
                HighPerformanceMidiManager.instance.sendNoResult(it)
                emit(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
