/*
 * Coroutine block that waits 2000 ms and then only prints a message; it changes no state.
 */
package com.smart.guitar.ui.create.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 节流时间结束的处理
 */
internal class PerformanceInspectionFragmentThrottleFirstClickClosure2 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L) // 2秒
        // 在此处处理节流时间结束后的逻辑
        println("节流时间结束，可以再次请求")
    }
}
