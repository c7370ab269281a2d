/*
 * Reassembles framed commands from a byte stream that may arrive in split chunks, using a state
 * machine whose state and buffer persist across processData calls. A frame is a header, a length
 * byte counting the whole frame, a two-byte command code, parameters and a tail. Each complete
 * frame is decoded and passed synchronously to the listener.
 */
package com.smart.guitar.data.bluetooth

class BluetoothCommandParser {

    companion object {
        private const val FRAME_HEADER: Byte = 0xF0.toByte()
        private const val FRAME_TAIL: Byte = 0xF7.toByte()
    }

    private var currentState = ParseState.FIND_HEADER
    private val buffer = mutableListOf<Byte>()
    /**
     * Bytes still owed after the length byte, not counting the tail; this count includes the two
     * command-code bytes.
     */
    private var expectedParamLength = 0
    private var listener: ((CommandData) -> Unit)? = null

    data class CommandData(val commandType: CommandType, val params: ByteArray)

    enum class CommandType(val byte1: Byte, val byte2: Byte, val description: String) {
        UNKNOWN(0x00, 0x00, "未知命令"),
        TYPE_A(0x01, 0x01, "类型A命令");
        companion object {
            fun fromBytes(byte1: Byte, byte2: Byte): CommandType {
                return entries.firstOrNull { it.byte1 == byte1 && it.byte2 == byte2 } ?: UNKNOWN
            }
        }
    }

    private enum class ParseState { FIND_HEADER, READ_LENGTH, READ_PARAMS, VERIFY_TAIL }

    /** 注册命令事件处理回调 */
    fun setOnCommandListener(listener: (CommandData) -> Unit) {
        this.listener = listener
    }

    /** 处理接收到的字节数据（拆包/半包场景调用此方法） */
    fun processData(data: ByteArray) {
        data.forEach { byte ->
            when (currentState) {
                ParseState.FIND_HEADER -> {
                    if (byte == FRAME_HEADER) {
                        buffer.clear()
                        buffer.add(byte)
                        currentState = ParseState.READ_LENGTH
                    }
                }

                ParseState.READ_LENGTH -> {
                    buffer.add(byte)
                    // Example: a length byte of 0x07 gives 4, which is two command bytes plus two
                    // parameters; masking with 0xFF keeps values above 127 positive.
                    expectedParamLength = (byte.toInt() and 0xFF) - 3 // 减去包头、长度字节和包尾
                    currentState = if (expectedParamLength > 0) ParseState.READ_PARAMS else ParseState.VERIFY_TAIL
                }

                ParseState.READ_PARAMS -> {
                    buffer.add(byte)
                    // The buffer already holds the header and length byte, so size minus 2 is the
                    // number of bytes read so far.
                    if (buffer.size - 2 >= expectedParamLength) currentState = ParseState.VERIFY_TAIL
                }

                ParseState.VERIFY_TAIL -> {
                    buffer.add(byte)
                    if (byte == FRAME_TAIL) parseCompleteCommand(buffer.toByteArray())
                    resetParser()
                }
            }
        }
    }

    private fun parseCompleteCommand(data: ByteArray) {
        // Frames under six bytes lack a command code plus tail and are dropped; a 6-byte frame
        // yields empty params.
        if (data.size < 6) return
        val commandData = CommandData(
            CommandType.fromBytes(data[2], data[3]),
            data.copyOfRange(4, data.size - 1)
        )
        listener?.invoke(commandData)
    }

    private fun resetParser() {
        currentState = ParseState.FIND_HEADER
        buffer.clear()
        expectedParamLength = 0
    }
}
