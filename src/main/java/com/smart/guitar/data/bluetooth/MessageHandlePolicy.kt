/*
 * Handlers declare transaction IDs and receive raw incoming bytes through onReceiver.
 */
package com.smart.guitar.data.bluetooth

interface MessageHandlePolicy {
    fun getTransactionId(): List<String>
    fun onReceiver(byteArray: ByteArray)
}
