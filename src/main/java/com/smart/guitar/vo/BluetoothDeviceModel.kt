package com.smart.guitar.vo

data class BluetoothDeviceModel(
    val name: String?,
    val address: String,
    var connectionState: ConnectionState = ConnectionState.DISCONNECTED
) : Comparable<BluetoothDeviceModel> {

    enum class ConnectionState {
        DISCONNECTED, CONNECTING, CONNECTED
    }

    /**
     * Connected devices sort first; any other pair compares equal, so stable sorts keep their
     * order. connectionState is mutable, so re-sort after changes.
     */
    override fun compareTo(other: BluetoothDeviceModel): Int {
        if (connectionState == ConnectionState.CONNECTED && other.connectionState != ConnectionState.CONNECTED) {
            return -1 // this is connected, other is not, so this comes first
        } else if (connectionState != ConnectionState.CONNECTED && other.connectionState == ConnectionState.CONNECTED) {
            return 1 // other is connected, this is not, so other comes first
        } else {
            return 0
        }
    }
}
