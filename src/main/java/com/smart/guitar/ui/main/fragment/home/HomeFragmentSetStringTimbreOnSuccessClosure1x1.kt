/*
 * Handles a device reply to a string timbre change. Status byte 1 saves the current timbre
 * position for the connected device. Any other status shows a toast and shifts the position by
 * one. Every non-null reply ends by scrolling the timbre list to the resulting position.
 */
package com.smart.guitar.ui.main.fragment.home

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.utils.DataStoreUtils
import kotlinx.coroutines.CoroutineScope

internal class HomeFragmentSetStringTimbreOnSuccessClosure1x1(
    private val response: ByteArray?,
    private val fragment: HomeFragment,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null reply stops here with no toast, save or scroll; a non-null reply needs at least
        // two bytes, or the status index is out of bounds.
        val bytes = response ?: return
        // The second-to-last byte of the response carries the result status
        when (bytes[bytes.size - 2].toInt()) {
            0 -> {
                ToastUtils.showShort(fragment.getString(R.string.toast_timbre_content_missing))
                // Type 0 raises the position by one and any other type lowers it, so position 3
                // with type 0 becomes 4.
                fragment.mStringTimbreCurrentPosition = when (type) {
                    0 -> fragment.mStringTimbreCurrentPosition + 1
                    else -> fragment.mStringTimbreCurrentPosition - 1
                }
                fragment.mBinding.rvStringTimbre.scrollToPosition(fragment.mStringTimbreCurrentPosition)
            }

            1 -> {
                // Only status 1 saves the position, keyed by the stored Bluetooth MAC, and it
                // leaves the position unchanged.
                fragment.homeDeviceDataDao.updateStringTone(
                    DataStoreUtils.bluetoothMac,
                    fragment.mStringTimbreCurrentPosition
                )
                fragment.mBinding.rvStringTimbre.scrollToPosition(fragment.mStringTimbreCurrentPosition)
            }

            else -> {
                ToastUtils.showShort(fragment.getString(R.string.text_guitar_version_old))
                // Any status other than 0 or 1 shifts the position exactly as status 0 does, after
                // a different toast.
                fragment.mStringTimbreCurrentPosition = when (type) {
                    0 -> fragment.mStringTimbreCurrentPosition + 1
                    else -> fragment.mStringTimbreCurrentPosition - 1
                }
                fragment.mBinding.rvStringTimbre.scrollToPosition(fragment.mStringTimbreCurrentPosition)
            }
        }
    }
}
