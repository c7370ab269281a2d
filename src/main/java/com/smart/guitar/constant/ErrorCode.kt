package com.smart.guitar.constant

/**
 * 错误码
 */
object ErrorCode {

    /**
     * 蓝牙连接错误
     */
    const val BLUETOOTH_CONNECT_FAIL = 100
}
