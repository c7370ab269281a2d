/*
 * Builds the byte messages for the guitar device and sends some of them through one shared
 * HighPerformanceMidiManager. Every message starts with 0xF0 0x60 and ends with 0xF7, which is the
 * MIDI System Exclusive framing, and the bytes between them select the command. Fixed queries are
 * top-level arrays, builder functions create a new array on each call, and send functions hand a
 * built array to sendNoResult. Some senders return false when isConnected is false, while others
 * send regardless.
 */
package com.smart.guitar.data.bluetooth.cmd

import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.lib_base.utils.Utils
import java.io.ByteArrayOutputStream

/**
 * 蓝牙指令类
 */

val GET_DEVICE_NAME = byteArrayOf(
    0xf0.toByte(), 0x60, 0x01, 0x02, 0xf7.toByte()
)

//获取固件版本号
val GET_DEVICE_VERSION = byteArrayOf(
    0xf0.toByte(), 0x60, 0x01, 0x03, 0xf7.toByte()
)

//获取音乐库版本号
val GET_DEVICE_MUSIC_VERSION = byteArrayOf(
    0xf0.toByte(), 0x60, 0x01, 0x04, 0xf7.toByte()
)

//获取设备UI版本号
val GET_DEVICE_UI_VERSION = byteArrayOf(
    0xf0.toByte(), 0x60, 0x01, 0x05, 0xf7.toByte()
)

//获取设备其他信息
val GET_DEVICE_OTHER_INFO = byteArrayOf(
    0xf0.toByte(), 0x60, 0x01, 0x06, 0xf7.toByte()
)

//激活码
val GET_DEVICE_CODE = byteArrayOf(
    0xf0.toByte(), 0x60, 0x01, 0x07, 0xf7.toByte()
)

//获取固件代码
val GET_FIRMWARE_CODE = byteArrayOf(
    0xf0.toByte(), 0x60, 0x01, 0x0c, 0xf7.toByte()
)

//获取Bpm
val GET_BPM = byteArrayOf(
    0xf0.toByte(),
    0x60,
    0x03,
    0x06,
    0x00,
    0xf7.toByte(),
)

//获取移调信息
val GET_TRANSPOSITION_INFO = byteArrayOf(
    0xf0.toByte(),
    0x60,
    0x03,
    0x07,
    0x00,
    0xf7.toByte(),
)

/**
 * Holds the same six bytes that getCurrentSelectRhythmStyle builds, and the style builders below
 * share its 0x03 0x04 prefix.
 */
val GET_STYLE_RHYTHM = byteArrayOf(
    0xf0.toByte(),
    0x60,
    0x03,
    0x04,
    0x00,
    0xf7.toByte(),
)

/**
 * Query form with sub-byte 0x00, where getStringTimbre sends 0x01 followed by data.
 */
val GET_STRING_TIMBRE = byteArrayOf(
    0xf0.toByte(),
    0x60,
    0x03,
    0x05,
    0x00,
    0xf7.toByte(),
)

/**
 * Uses the same header as getStyleList, followed by the fixed payload 00 00 00 07.
 */
val GET_STYLE_RHYTHM_USER = byteArrayOf(
    0xf0.toByte(),
    0x60,
    0x03,
    0x04,
    0x02,
    0x00,
    0x00,
    0x00,
    0x07,
    0xf7.toByte()
)

/**
 * Equals the output of getPlayBytes(0x07, 0x00, 0x00).
 */
val FINISH_PLAY = byteArrayOf(
    0xf0.toByte(),
    0x60,
    0x04,
    0x07,
    0x00,
    0x00,
    0xf7.toByte()
)

/**
 * Carries no payload, only the group byte 0x05 between the header and 0xF7.
 */
val RESET = byteArrayOf(
    0xf0.toByte(),
    0x60,
    0x05,
    0x00,
    0xf7.toByte()
)


/**
 * Query in group 0x02, whose sub-bytes 0x02 and 0x03 are used by the two mapping offset builders.
 */
val GET_MAPPING = byteArrayOf(
    0xf0.toByte(),
    0x60,
    0x02,
    0x01,
    0xf7.toByte()
)

/**
 * setAutoOff uses the next sub-byte, 0x0b, followed by a value.
 */
val GET_AUTO_OFF_TIME = byteArrayOf(
    0xf0.toByte(),
    0x60,
    0x01,
    0x0a,
    0xf7.toByte()
)

/**
 * Copies the caller bytes unchanged, so an empty array yields f0 60 03 04 02 f7.
 */
fun getStyleList(bytes: ByteArray): ByteArray {
    return ByteArrayOutputStream().apply {
        write(0xf0)
        write(0x60)
        write(0x03)
        write(0x04)
        write(0x02)
        write(bytes, 0, bytes.size)
        write(0xf7)
    }.toByteArray()
}


/**
 * Appends start and end back to back, each in whatever length Utils.intToByteArray returns.
 */
fun getUserStyleBytes(start: Int, end: Int): ByteArray {
    val byteStart = Utils.intToByteArray(start)
    val byteEnd = Utils.intToByteArray(end)
    return ByteArrayOutputStream().apply {
        write(0xf0)
        write(0x60)
        write(0x03)
        write(0x04)
        write(0x02)
        write(byteStart, 0, byteStart.size)
        write(byteEnd, 0, byteEnd.size)
        write(0xf7)
    }.toByteArray()
}


/**
 * ByteArrayOutputStream.write(Int) keeps only the low 8 bits, so 0x107 goes out as 0x07.
 */
fun getPlayBytes(first: Int, second: Int, third: Int): ByteArray {
    return ByteArrayOutputStream().apply {
        write(0xf0)
        write(0x60)
        write(0x04)
        write(first)
        write(second)
        write(third)
        write(0xf7)
    }.toByteArray()
}

/**
 * Values above 255 lose their high bits, as in getPlayBytes.
 */
fun getParagraph(first: Int, second: Int): ByteArray {
    return ByteArrayOutputStream().apply {
        write(0xf0)
        write(0x60)
        write(0x06)
        write(first)
        write(second)
        write(0xf7)
    }.toByteArray()
}


/**
 * Returns false without sending when not connected, and true only means that sendNoResult was
 * called.
 */
fun setBpm(bpm: Int): Boolean {
    if (!mHighPerformanceMidiManager.isConnected) return false
    mHighPerformanceMidiManager.sendNoResult(getBpm(bpm))
    return true
}

/**
 * Uses the same guard as setBpm, and the value is sent as one raw byte.
 */
fun setTransposition(value: Int): Boolean {
    if (!mHighPerformanceMidiManager.isConnected) return false
    mHighPerformanceMidiManager.sendNoResult(getTransposition(value))
    return true
}

/**
 * Unlike setTransposition, it has no isConnected check and always returns true.
 */
fun sendSongTranspose(transpose: Int): Boolean {
    val songTranspose = getSongTranspose(transpose)
    mHighPerformanceMidiManager.sendNoResult(songTranspose)
    return true
}


/**
 * Guarded by isConnected, and the bytes follow sub-byte 0x01 unchanged.
 */
fun setStringTimbre(bytes: ByteArray): Boolean {
    if (!mHighPerformanceMidiManager.isConnected) return false
    mHighPerformanceMidiManager.sendNoResult(getStringTimbre(bytes))
    return true
}

/**
 * Guarded by isConnected, while setRhythmStyle only builds the bytes despite its name.
 */
fun sendRhythmStyle(style: Int, byteArray: ByteArray): Boolean {
    if (!mHighPerformanceMidiManager.isConnected) return false
    mHighPerformanceMidiManager.sendNoResult(setRhythmStyle(style, byteArray))
    return true
}

/**
 * Has no connection check and always returns true.
 */
fun sendPlay(first: Int, second: Int, third: Int): Boolean {
    val playBytes = getPlayBytes(first, second, third)
    mHighPerformanceMidiManager.sendNoResult(playBytes)
    return true
}

/**
 * Returns nothing and skips the connection check, so callers get no outcome.
 */
fun setMappingPitchOffset(position: Int, offset: Int) {
    val mappingPitchOffset = getMappingPitchOffset(position, offset)
    mHighPerformanceMidiManager.sendNoResult(mappingPitchOffset)
}

/**
 * Works like setMappingPitchOffset, but the message uses sub-byte 0x03.
 */
fun setMappingChordOffset(position: Int, offset: Int) {
    val mappingChordOffset = getMappingChordOffset(position, offset)
    mHighPerformanceMidiManager.sendNoResult(mappingChordOffset)
}

/**
 * Has no connection check and always returns true.
 */
fun sendParagraph(first: Int, second: Int): Boolean {
    val paragraph = getParagraph(first, second)
    mHighPerformanceMidiManager.sendNoResult(paragraph)
    return true
}

/**
 * For example, position 2 and offset 5 give f0 60 02 02 02 05 f7.
 */
fun getMappingPitchOffset(position: Int, offset: Int): ByteArray {
    return ByteArrayOutputStream().apply {
        write(0xf0)
        write(0x60)
        write(0x02)
        write(0x02)
        write(position)
        write(offset)
        write(0xf7)
    }.toByteArray()
}

/**
 * Differs from getMappingPitchOffset only in the fourth byte, which is 0x03.
 */
fun getMappingChordOffset(position: Int, offset: Int): ByteArray {
    return ByteArrayOutputStream().apply {
        write(0xf0)
        write(0x60)
        write(0x02)
        write(0x03)
        write(position)
        write(offset)
        write(0xf7)
    }.toByteArray()
}

/**
 * Only builds the frame, and this function sends nothing.
 */
fun setAutoOff(value: Int): ByteArray {
    return ByteArrayOutputStream().apply {
        write(0xf0)
        write(0x60)
        write(0x01)
        write(0x0b)
        write(value)
        write(0xf7)
    }.toByteArray()
}

//bpm 按 14 位编码后发送
fun getBpm(bpm: Int): ByteArray {
    // The argument is a ByteArray, so this calls the overload below rather than itself.
    return getBpm(Utils.intTo14BitByteArray(bpm))
}

/**
 * Copies the already encoded bytes after sub-byte 0x01 without checking their length.
 */
fun getBpm(byteArray: ByteArray): ByteArray {
    return ByteArrayOutputStream().apply {
        write(0xf0)
        write(0x60)
        write(0x03)
        write(0x06)
        write(0x01)
        write(byteArray, 0, byteArray.size)
        write(0xf7)
    }.toByteArray()
}

/**
 * Negative values go out as their low byte, so -1 is sent as 0xFF.
 */
fun getTransposition(value: Int): ByteArray {
    return ByteArrayOutputStream().apply {
        write(0xf0)
        write(0x60)
        write(0x03)
        write(0x07)
        write(0x01)
        write(value)
        write(0xf7)
    }.toByteArray()
}

/**
 * The value follows sub-byte 0x08 directly, with no 0x01 marker as in getTransposition.
 */
fun getSongTranspose(transpose: Int): ByteArray {
    return ByteArrayOutputStream().apply {
        write(0xf0)
        write(0x60)
        write(0x03)
        write(0x08)
        write(transpose)
        write(0xf7)
    }.toByteArray()
}

/**
 * The payload is copied verbatim after 0x01, and its length is not checked.
 */
fun getStringTimbre(bytes: ByteArray): ByteArray {
    return ByteArrayOutputStream().apply {
        write(0xf0)
        write(0x60)
        write(0x03)
        write(0x05)
        write(0x01)
        write(bytes, 0, bytes.size)
        write(0xf7)
    }.toByteArray()
}

/**
 * For example, style 3 with [0x10] gives f0 60 03 04 01 03 10 f7.
 */
fun setRhythmStyle(style: Int, byteArray: ByteArray): ByteArray {
    return ByteArrayOutputStream().apply {
        write(0xf0)
        write(0x60)
        write(0x03)
        write(0x04)
        write(0x01)
        write(style)
        write(byteArray, 0, byteArray.size)
        write(0xf7)
    }.toByteArray()
}

/**
 * For example, style 4 gives f0 60 03 04 03 04 f7.
 */
fun getStyleTotalBytes(style: Int): ByteArray {
    return ByteArrayOutputStream().apply {
        write(0xf0)
        write(0x60)
        write(0x03)
        write(0x04)
        write(0x03)
        write(style)
        write(0xf7)
    }.toByteArray()
}

/**
 * Returns a fresh array with the same bytes as GET_STYLE_RHYTHM.
 */
fun getCurrentSelectRhythmStyle(): ByteArray {
    return ByteArrayOutputStream().apply {
        write(0xf0)
        write(0x60)
        write(0x03)
        write(0x04)
        write(0x00)
        write(0xf7)
    }.toByteArray()
}


/**
 * The send functions read it at call time, and no val above uses it during initialization, so
 * declaring it last does not matter.
 */
private val mHighPerformanceMidiManager: HighPerformanceMidiManager = HighPerformanceMidiManager.instance
