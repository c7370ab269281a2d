/*
 * Declares an empty singleton object that holds no members here.
 */
package com.smart.guitar.data.bluetooth.cmd

object BluetoothFunctionUtils
