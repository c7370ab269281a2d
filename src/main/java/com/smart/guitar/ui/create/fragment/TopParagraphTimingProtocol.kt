/*
 * Builds the paragraph timing request and parses its reply. isParagraphTimingMessage matches only
 * bytes 1 to 3 of a frame. parseResponse then reads the time signature from bytes 5 and 6, and the
 * beat counts for paragraphs 1 to 3 from bytes 7 to 9.
 */
package com.smart.guitar.ui.create.fragment

/**
 * 段落节拍协议
 * 请求：F0 60 03 09 00 F7
 * 应答：F0 60 03 09 00 拍号分子 拍号分母 段落1拍数 段落2拍数 段落3拍数 F7
 */
object TopParagraphTimingProtocol {

    data class ParagraphTiming(
        val paragraphBeatByType: Map<Int, Int>,
        val beatNumerator: Int?,
        val beatDenominator: Int?
    )

    fun buildRequestBytes(): ByteArray =
        byteArrayOf(0xf0.toByte(), 0x60, 0x03, 0x09, 0x00, 0xf7.toByte())

    /**
     * Byte 0 and the trailing byte are not checked. A size above 4 ensures indices 1 to 3 exist.
     */
    fun isParagraphTimingMessage(byteArray: ByteArray): Boolean =
        byteArray.size > 4 && byteArray[1] == 0x60.toByte() && byteArray[2] == 0x03.toByte() && byteArray[3] == 0x09.toByte()

    fun parseResponse(response: ByteArray): ParagraphTiming? {
        /**
         * At least 11 bytes are needed so that index 9, which holds paragraph 3, exists. Shorter
         * matching frames return null.
         */
        if (!isParagraphTimingMessage(response) || response.size < 11) return null
        return ParagraphTiming(
            (1..3).associateWith { response[6 + it].toInt() },
            response[5].toInt(),
            response[6].toInt()
        )
    }
}
