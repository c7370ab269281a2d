/*
 * Suppresses device-reported BPM for a short window after the phone sends its own. Arming stores
 * the phone BPM and a deadline, and shouldIgnoreDeviceBpm reports whether that deadline is still
 * ahead.
 */
package com.smart.guitar.data.bluetooth

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * 手机刚下发 BPM 后，短时间内忽略设备上报的 BPM。
 */
object DeviceConfigBpmGuard {
    private const val IGNORE_DURATION_MS = 1000L

    private val ignoreUntilMs = AtomicLong(0L)
    private val pendingPhoneBpm = AtomicInteger(-1)

    fun armIgnoreDeviceBpm(phoneBpm: Int, durationMs: Long = IGNORE_DURATION_MS) {
        if (phoneBpm <= 0) return
        pendingPhoneBpm.set(phoneBpm)
        ignoreUntilMs.set(System.currentTimeMillis() + durationMs)
    }

    fun shouldIgnoreDeviceBpm(): Boolean =
        System.currentTimeMillis() < ignoreUntilMs.get()

    fun getPendingPhoneBpm(): Int = pendingPhoneBpm.get()
}
