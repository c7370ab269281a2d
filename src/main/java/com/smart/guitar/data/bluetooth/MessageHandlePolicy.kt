package com.smart.guitar.data.bluetooth

interface MessageHandlePolicy {
    val transactionId: List<String>
    fun onReceiver(byteArray: ByteArray)
}
