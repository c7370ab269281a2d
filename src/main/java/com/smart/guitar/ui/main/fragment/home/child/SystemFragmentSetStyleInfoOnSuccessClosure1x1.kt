/*
 * Handles the device's reply after a style change: it reads a result code from the reply bytes,
 * then either shows a failure or old-version toast, or marks the style as selected in the
 * fragment's adapter and saves it to Room.
 */
package com.smart.guitar.ui.main.fragment.home.child

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.utils.DataStoreUtils
import kotlinx.coroutines.CoroutineScope

internal class SystemFragmentSetStyleInfoOnSuccessClosure1x1(
    private val response: ByteArray?,
    private val fragment: SystemFragment,
    private val styleId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null reply is ignored, and a non-null one needs at least two bytes for the index
        // below.
        if (response != null) {
            // The second-to-last byte holds the device's result code.
            when(response[response.size - 2]) {
                0x00.toByte() -> ToastUtils.showShort(fragment.getString(R.string.text_op_fail))
                0x01.toByte() -> {
                    fragment.mRhythmStyleAdapter.setSelectedPosition(styleId)
                    // The saved style is keyed by the MAC address that DataStoreUtils returns.
                    RoomManager.getInstance().homeDeviceDataDao.updateRhythmStyle(DataStoreUtils.getBluetoothMac(), 0, styleId)
                }
                else -> ToastUtils.showShort(fragment.getString(R.string.text_guitar_version_old))
            }
        }
    }
}
