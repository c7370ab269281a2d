/*
 * Handles a device reply to a rhythm-style change by reading its status byte. 0x00 shows a failure
 * toast; 0x01 marks the style selected in the fragment's adapter and stores it in Room under the
 * current Bluetooth address. Any other status shows an old-version toast, and a null reply does
 * nothing.
 */
package com.smart.guitar.ui.main.fragment.home.child

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.utils.DataStoreUtils
import kotlinx.coroutines.CoroutineScope

internal class UserFragmentSetStyleInfoOnSuccessClosure1x1(
    private val response: ByteArray?,
    private val fragment: UserFragment,
    private val styleId: Int,
    private val style: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (response != null) {
            // The second-to-last byte of the reply holds the result status
            when (response[response.size - 2]) {
                0x00.toByte() -> {
                    ToastUtils.showShort(fragment.getString(R.string.text_op_fail))
                }
                0x01.toByte() -> {
                    // styleId is used as the adapter position, and both values are then saved for
                    // the stored MAC.
                    fragment.mRhythmStyleAdapterByUser.setSelectedPosition(styleId)
                    RoomManager.getInstance().homeDeviceDataDao.updateRhythmStyle(
                        DataStoreUtils.bluetoothMac, style, styleId
                    )
                }
                else -> {
                    // Any unmatched status, such as 0x02, falls here.
                    ToastUtils.showShort(fragment.getString(R.string.text_guitar_version_old))
                }
            }
        }
    }
}
