/*
 * Keeps the transposition label in step with the transposition index that the Room DAO stores for
 * the current Bluetooth address. Each distinct value is used as an index into ydDataList. In
 * update mode the matching entry is copied into qpzs and saved. Otherwise the listener gets code 0
 * with false.
 */
package com.smart.guitar.ui.create.dialog

import androidx.lifecycle.lifecycleScope
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.utils.DataStoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * 获取移调
 */
internal class StyleConfigDialogFragmentRequestAllDataClosure1x1x2(
    private val fragment: StyleConfigDialogFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RoomManager.instance.homeDeviceDataDao
            .queryTranspositionByByMacFlow(DataStoreUtils.getBluetoothMac())
            .distinctUntilChanged()
            .collect { transposition ->
                val info = fragment.ydDataList.getOrNull(transposition) ?: return@collect
                fragment.mBinding.tvYd.text = info.title
                if (fragment.isUpdate) {
                    fragment.qpzs?.yd = info.title
                    fragment.qpzs?.ydId = info.value
                    // The save is launched on its own, so collecting does not wait for it.
                    fragment.lifecycleScope.launch { fragment.update {} }
                } else {
                    fragment.mListener?.result(0, info, false)
                }
            }
    }
}
