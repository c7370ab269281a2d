/*
 * Wraps one command so that, when invoked, it is sent through the view model's sendSync, returning
 * the device's reply bytes.
 */
package com.smart.guitar.ui.main

import kotlinx.coroutines.CoroutineScope

/**
 * 同步发送指令并等待设备返回
 */
internal class MainViewModelGetBluetoothDataResultClosure1x1x1(
    private val viewModel: MainViewModel,
    private val cmd: ByteArray,
) : suspend (CoroutineScope) -> ByteArray {

    override suspend fun invoke(scope: CoroutineScope): ByteArray =
        viewModel.highPerformanceMidiManager.sendSync(cmd)
}
