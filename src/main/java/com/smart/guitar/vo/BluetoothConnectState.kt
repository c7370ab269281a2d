/*
 * Pairs a connection flag with MIDI device info, which may be null.
 */
package com.smart.guitar.vo

import android.media.midi.MidiDeviceInfo

data class BluetoothConnectState(
    val isConnect: Boolean,
    val info: MidiDeviceInfo?
)
