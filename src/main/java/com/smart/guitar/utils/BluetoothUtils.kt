package com.smart.guitar.utils

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import com.smart.guitar.GuitarsApp

/**
 * 蓝牙开关
 */
object BluetoothUtils {

    fun isBluetoothEnabled(): Boolean {
        val manager = GuitarsApp.instance.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        return manager.adapter?.isEnabled == true
    }

    fun enableBluetooth(activity: Activity) {
        activity.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }
}
