/*
 * Adds countdown helpers to fragments and activities. Each launches a coroutine in the owner's
 * lifecycle scope that counts from time down to zero, calling next with each value as text and end
 * when the flow finishes or is cancelled.
 */
package com.smart.lib_base.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun Fragment.countDown(
    time: Int = 30,
    timeMillis: Long = 4000,
    start: CoroutineScope.() -> Unit,
    next: (String) -> Unit,
    end: () -> Unit
) {
    this.lifecycleScope.launch {
        flow {
            // Emits time + 1 values, each after a delay; the defaults give 30 down to 0, 31 values
            // over about 124 seconds.
            for (i in time downTo 0) {
                delay(timeMillis)
                emit(i)
            }
        }.onStart {
            start()
        }.onCompletion {
            // Also runs when the lifecycle scope cancels the flow, so end may fire before zero is
            // reached.
            end()
        }.collect {
            next("$it")
        }
    }
}

fun AppCompatActivity.countDown(
    time: Int = 30,
    timeMillis: Long = 4000,
    start: CoroutineScope.() -> Unit,
    next: (String) -> Unit,
    end: () -> Unit
) {
    this.lifecycleScope.launch {
        flow {
            for (i in time downTo 0) {
                delay(timeMillis)
                emit(i)
            }
        }.onStart {
            // start runs once, with the launch scope as its receiver.
            start()
        }.onCompletion {
            end()
        }.collect {
            next("$it")
        }
    }
}
