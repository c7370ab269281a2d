/*
 * Applies one device notification to the home screen, choosing the case by the byte at index 2:
 * rhythm (1), default string tone (2), BPM (3) or transposition (5). Each value is written to the
 * home device table under the saved Bluetooth MAC, and the tone, BPM and transposition cases also
 * update views on the fragment. Any other code does nothing. Every exception, including one from
 * an array shorter than three bytes or an index outside the transposition list, is caught and
 * dropped, so the rest of that branch is skipped.
 */
package com.smart.guitar.ui.main.fragment.home

import android.util.Log

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.DeviceConfigBpmGuard
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.utils.ConvertUtils
import com.smart.guitar.utils.DataStoreUtils

import kotlinx.coroutines.CoroutineScope

internal class HomeFragmentOnReceiverClosure(
    private val byteArray: ByteArray,
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val homeDeviceDao = RoomManager.getInstance().homeDeviceDataDao
        try {
            when(byteArray[2]){
                1.toByte() -> {//节奏
                    Log.e(fragment.TAG, "onReceiver: 0x01")
                    val changeRhythm = ConvertUtils.getRhythmByArray(byteArray, true)
                    // A null parse result leaves the stored rhythm unchanged.
                    changeRhythm?.let {
                        homeDeviceDao.updateRhythmStyle(
                            DataStoreUtils.getBluetoothMac(),
                            it.style,
                            it.position
                        )
                        Log.e(
                            fragment.TAG,
                            "节奏: " + it.style.toString() + "--" + it.position.toString()
                        )
                    }
                }
                2.toByte() -> {//默认音色
                    val defaultTimbre = ConvertUtils.getStringToneByDevice(byteArray)
                    // A tone index at or past the adapter's item count, for example 8 with 8
                    // items, only shows a toast; the list, the position field and the database
                    // stay as they were.
                    if (defaultTimbre >= fragment.mStringTimbreAdapter.data.size){
                        ToastUtils.showShort(fragment.getString(R.string.toast_timbre_content_missing))
                    }else{
                        fragment.mBinding.rvStringTimbre.scrollToPosition(defaultTimbre)
                        fragment.mStringTimbreCurrentPosition = defaultTimbre
                        homeDeviceDao.updateStringTone(DataStoreUtils.getBluetoothMac(), defaultTimbre)
                    }
                }
                3.toByte() -> {//节拍
                    // While the guard says to ignore device BPM, the incoming value is discarded.
                    // A positive pending phone BPM is shown and stored instead, and zero or less
                    // leaves everything as it is.
                    if (DeviceConfigBpmGuard.shouldIgnoreDeviceBpm()) {
                        val pendingBpm = DeviceConfigBpmGuard.getPendingPhoneBpm()
                        if (pendingBpm > 0) {
                            fragment.mBinding.tvBpmValue.text = pendingBpm.toString()
                            homeDeviceDao.updateBpm(
                                DataStoreUtils.getBluetoothMac(),
                                pendingBpm
                            )
                        }
                        // Returns from invoke, so the device BPM below is never parsed in this
                        // case.
                        return
                    }
                    val bpm = ConvertUtils.getBpmByArray(byteArray, true)
                    fragment.mBinding.tvBpmValue.text = bpm.toString()
                    homeDeviceDao.updateBpm(
                        DataStoreUtils.getBluetoothMac(),
                        bpm
                    )
                }
                5.toByte() -> {//统一移调调整
                    val transposition = ConvertUtils.getTranspositionByArray(byteArray, true)
                    homeDeviceDao.updateTransposition(
                        DataStoreUtils.getBluetoothMac(),
                        transposition
                    )
                    // The parsed transposition is used directly as a list index, and the database
                    // has already been updated before the label is set.
                    if (fragment.mTranspositionValuesList.isNotEmpty()) {
                        fragment.mBinding.tvTranspositionValue.text =
                            fragment.mTranspositionValuesList[transposition].title
                    }
                    Log.e(fragment.TAG, "onReceiver: $transposition")
                }
            }
        }catch (e:Exception){

        }
    }
}
