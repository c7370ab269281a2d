/*
 * Parses bpm, ydId, xysId and styleId from a GenericConfigResponse or Qpzs and sends them to the
 * device as four MIDI commands. A null or empty field becomes -1 and cancels the whole send, while
 * any other response type yields zeros, which are still sent. Each command goes through
 * sendNoResult, followed by a 100 ms pause.
 */
package com.smart.guitar.ui.create.dialog

import android.util.Log
import com.smart.guitar.data.bluetooth.DeviceConfigBpmGuard
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.cmd.getBpm
import com.smart.guitar.data.bluetooth.cmd.getStringTimbre
import com.smart.guitar.data.bluetooth.cmd.getTransposition
import com.smart.guitar.data.bluetooth.cmd.setRhythmStyle
import com.smart.guitar.data.retrofit.GenericConfigResponse
import com.smart.guitar.data.retrofit.Qpzs
import com.smart.lib_base.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 将配置数据解析并发送到设备
 */
internal class ConfigDialogFragmentSendToDeviceClosure2(
    private val response: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 提取 bpm、ydId、xysId、styleId 四个字段
        val (bpm, tone, stringTone, rhythmStyle) = when (response) {
            is GenericConfigResponse -> Quad(
                if (response.bpm.isNullOrEmpty()) -1 else response.bpm.toInt(),
                if (response.ydId.isNullOrEmpty()) -1 else response.ydId.toInt(),
                if (response.xysId.isNullOrEmpty()) -1 else response.xysId.toInt(),
                if (response.styleId.isNullOrEmpty()) -1 else response.styleId.toInt()
            )

            is Qpzs -> Quad(
                if (response.bpm.isNullOrEmpty()) -1 else response.bpm.toInt(),
                if (response.ydId.isNullOrEmpty()) -1 else response.ydId.toInt(),
                if (response.xysId.isNullOrEmpty()) -1 else response.xysId.toInt(),
                if (response.styleId.isNullOrEmpty()) -1 else response.styleId.toInt()
            )

            else -> Quad(0, 0, 0, 0)
        }

        // 任意字段为 -1 时直接返回
        if (bpm == -1 || tone == -1 || stringTone == -1 || rhythmStyle == -1) {
            return
        }

        // This runs only after all four values pass the check, and before any command is built or
        // sent.
        DeviceConfigBpmGuard.armIgnoreDeviceBpm(bpm)

        val movementCmd = getTransposition(tone).also {
            Log.e("TAG", "移调: $tone")
        }

        val bpmCmd = getBpm(bpm).also {
            Log.e("TAG", "bpm: $bpm")
        }

        val stringToneCmd = getStringTimbre(Utils.intToByteArray(stringTone)).also {
            Log.e("TAG", "stringTone: $stringTone")
        }

        val rhythmStyleCmd = setRhythmStyle(0, Utils.intToByteArray(rhythmStyle))

        // The send order differs from the build order: bpm goes last, after transposition, string
        // timbre and rhythm style.
        val commands = listOf(movementCmd, stringToneCmd, rhythmStyleCmd, bpmCmd)

        commands.forEach {
            HighPerformanceMidiManager.getInstance().sendNoResult(it)
            // This pause follows each send, so the four commands take at least 400 ms, and
            // cancelling the scope during a pause stops the remaining sends.
            delay(100)
        }
    }
}

/**
 * Holds the four parsed values by position, which invoke destructures as bpm, tone, stringTone and
 * rhythmStyle.
 */
private data class Quad(val first: Int, val second: Int, val third: Int, val fourth: Int)
