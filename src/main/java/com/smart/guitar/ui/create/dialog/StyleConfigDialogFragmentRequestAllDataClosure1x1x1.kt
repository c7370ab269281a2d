/*
 * Keeps the string timbre label in step with the timbre index that the Room DAO stores for the
 * current Bluetooth address. Each distinct emitted value is used as an index into xysDataList. In
 * update mode the matching entry is copied into qpzs and saved. Otherwise the listener gets code 2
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
 * 获取弦乐音色
 */
internal class StyleConfigDialogFragmentRequestAllDataClosure1x1x1(
    private val fragment: StyleConfigDialogFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RoomManager.instance.homeDeviceDataDao
            .queryStringToneByByMacFlow(DataStoreUtils.getBluetoothMac())
            .distinctUntilChanged()
            .collect { stringTone ->
                val info = fragment.xysDataList.getOrNull(stringTone) ?: return@collect
                fragment.mBinding.tvXys.text = info.title
                if (fragment.isUpdate) {
                    fragment.qpzs?.xys = info.title
                    fragment.qpzs?.xysId = info.value
                    // The save is launched separately, so the next emission is handled without
                    // waiting for it to finish.
                    fragment.lifecycleScope.launch { fragment.update {} }
                } else {
                    fragment.mListener?.result(2, info, false)
                }
            }
    }
}
