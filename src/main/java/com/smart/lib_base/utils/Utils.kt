/*
 * Packs integers into big-endian byte pairs and quads and into two 7-bit MIDI data bytes, and
 * unpacks them again. It also converts between bytes and lowercase hex text and keeps only the
 * digits of a string. For files, calculateFileChecksum sums the bytes, and checksumTo2ByteArray
 * cuts that sum to 16 bits and packs it with intToByteArray. The helpers hold no state.
 */
package com.smart.lib_base.utils

import java.io.File

object Utils {

    /**
     * int转2字节（高位在前）
     */
    fun intToByteArray(value: Int): ByteArray {
        // Only bits 0 to 15 survive, so 0x12345 gives 0x23, 0x45.
        return byteArrayOf((value shr 8).toByte(), value.toByte())
    }

    /**
     * int转4字节（高位在前）
     */
    fun intToBytes(value: Int): ByteArray {
        return byteArrayOf((value shr 24).toByte(), (value shr 16).toByte(), (value shr 8).toByte(), value.toByte())
    }

    /**
     * int转MIDI 14位，两个7位字节（高位在前）
     */
    fun intTo14BitByteArray(value: Int): ByteArray {
        // Both halves are masked to 0x7f so each stays a valid MIDI data byte; 300 gives 0x02,
        // 0x2c.
        return byteArrayOf((value shr 7 and 0x7f).toByte(), (value and 0x7f).toByte())
    }

    /**
     * 2字节转int（高位在前）
     */
    fun bytesToInt(bytes: ByteArray): Int {
        // The 0xff masks undo sign extension, so 0xff, 0x00 gives 65280 and not a negative number.
        return (bytes[0].toInt() and 0xff shl 8) or (bytes[1].toInt() and 0xff)
    }

    /**
     * 两个7位字节合成int（高位在前）
     */
    fun combineLow7Bits(high: Byte, low: Byte): Int {
        // Reverses intTo14BitByteArray: 0x02, 0x2c gives 300, and the top bit of each byte is
        // ignored.
        return (high.toInt() and 0x7f shl 7) or (low.toInt() and 0x7f)
    }

    fun bytesToHexString(bytes: ByteArray): String {
        // The mask prints a negative byte such as -1 as ff.
        return bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }

    fun hexStringToBytes(hex: String): ByteArray {
        // An odd length leaves a one-character last chunk that is parsed on its own, and non-hex
        // text throws NumberFormatException.
        return hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    }

    /**
     * 提取字符串中的数字，如 "V1.2.3" -> "123"
     */
    fun extractNumbersFromDateString(text: String): String {
        return text.filter { it in '0'..'9' }
    }

    /**
     * 文件校验和：所有字节累加
     */
    fun calculateFileChecksum(file: File): Int {
        // Bytes count as 0 to 255, so a file holding 0xff, 0x01 sums to 256.
        return file.readBytes().sumOf { it.toInt() and 0xff }
    }

    /**
     * 校验和取低16位转2字节（高位在前）
     */
    fun checksumTo2ByteArray(checksum: Int): ByteArray {
        // 0x12345 becomes 0x2345, then 0x23, 0x45.
        return intToByteArray(checksum and 0xffff)
    }
}
