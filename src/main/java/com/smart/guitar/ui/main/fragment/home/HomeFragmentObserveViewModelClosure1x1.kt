/*
 * Turns each MainStatus the view model emits into changes on the given HomeFragment, reading and
 * writing its fields and its device DAO. Home data fills the transposition, BPM and string-tone
 * views and picks the rhythm fragment. The dictionary replies store lists that later home data
 * relies on. The string-timbre reply reads the saved tone on the IO dispatcher, then returns to
 * Main. The BPM reply opens a picker whose choice is sent with setBpm and saved only when that
 * send returns true.
 */
package com.smart.guitar.ui.main.fragment.home

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.cmd.setBpm
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.DictInfo
import com.smart.guitar.dialog.BpmCallback
import com.smart.guitar.dialog.BpmDialogFragment
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.utils.ViewModelUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 状态事件处理
 */
internal class HomeFragmentObserveViewModelClosure1x1(
    private val fragment: HomeFragment
) : suspend (MainStatus) -> Unit {

    /**
     * Runs with the fragment as receiver, so unqualified members belong to HomeFragment; statuses
     * without a branch are ignored.
     */
    override suspend fun invoke(status: MainStatus) {
        with(fragment) {
            when (status) {
                is MainStatus.GetHomeDataStatus -> {
                    initD()
                    val info = status.info
                    // 更新调式值
                    if (info.transposition != -1 && mTranspositionValuesList.isNotEmpty()) {
                        // A value of -1 leaves the text unchanged, and so does an empty list, so
                        // the text updates only if a transposition reply arrived first.
                        mBinding.tvTranspositionValue.text = mTranspositionValuesList[info.transposition].title
                    }
                    // 更新bpm值
                    if (info.bpm != -1) {
                        mBinding.tvBpmValue.text = info.bpm.toString()
                    }
                    // 更新弦音值
                    val safeStringTone = normalizeStringToneIndex(info.stringTone)
                    // The corrected index is written back under the current Bluetooth MAC only
                    // when the adapter has items and correction changed the value.
                    if (mStringTimbreAdapter.data.isNotEmpty() && safeStringTone != info.stringTone) {
                        homeDeviceDataDao.updateStringTone(
                            DataStoreUtils.getBluetoothMac(), safeStringTone
                        )
                    }
                    // Scrolling and the stored position both use the corrected index, never the
                    // raw one from info.
                    mBinding.rvStringTimbre.scrollToPosition(safeStringTone)
                    mStringTimbreCurrentPosition = safeStringTone

                    // Type 0 shows the system fragment; any other value shows the user fragment.
                    mCurrentPosition.set(info.rhythmStyleType)
                    if (info.rhythmStyleType == 0) {// 显示系统
                        showSystemFragment()
                    } else {// 显示自定义
                        showUserFragment()
                    }
                }

                is MainStatus.GetTranspositionState -> {
                    // On success the whole list is replaced, and the home-data branch indexes into
                    // it.
                    ViewModelUtils.responseResult<List<DictInfo>>(requireContext(), status.data,
                        successCallback = {
                            mTranspositionValuesList = it.toMutableList()
                        })
                }

                is MainStatus.GetStringTimbreState -> {
                    ViewModelUtils.responseResult<List<DictInfo>>(requireContext(), status.data,
                        successCallback = {
                            mStringTimbreAdapter.setDataSource(it.toMutableList())
                            // 读取已保存的弦音，校正后在主线程应用
                            fragment.lifecycleScope.launch(Dispatchers.IO) {
                                // With no saved row for this MAC, index 0 is used and then
                                // corrected like any other.
                                val entity = fragment.homeDeviceDataDao.query(DataStoreUtils.getBluetoothMac())
                                val stringTone = entity?.stringTone ?: 0
                                val safeStringTone = fragment.normalizeStringToneIndex(stringTone)
                                if (safeStringTone != stringTone) {
                                    fragment.homeDeviceDataDao.updateStringTone(
                                        DataStoreUtils.getBluetoothMac(), safeStringTone
                                    )
                                }
                                // UI work with the corrected index must run on Main, so the block
                                // switches back after the database calls finish.
                                withContext(
                                    Dispatchers.Main,
                                    HomeFragmentObserveViewModelClosure1x1x3x1x1(fragment, safeStringTone)
                                )
                            }
                        })
                }

                is MainStatus.GetBmpConfigState -> {
                    // mBpmList is refilled on each reply, and the dialog opens with the BPM text
                    // currently shown.
                    ViewModelUtils.responseResult<List<String>>(requireContext(), status.data,
                        successCallback = { list ->
                            mBpmList.clear()
                            mBpmList.addAll(list)
                            BpmDialogFragment.getInstance(
                                fragment.mBinding.tvBpmValue.text.toString(), "BPM", list
                            ).apply {
                                setCallback(object : BpmCallback {
                                    override fun result(value: String, position: Int) {
                                        // The label and the stored BPM change only when setBpm
                                        // returns true; the early return skips the not-connected
                                        // toast.
                                        if (setBpm(value.toInt())) {
                                            fragment.mBinding.tvBpmValue.text = value
                                            fragment.homeDeviceDataDao.updateBpm(
                                                DataStoreUtils.getBluetoothMac(), value.toInt()
                                            )
                                            return
                                        }
                                        ToastUtils.showShort(getString(R.string.text_no_connect_device))
                                    }
                                })
                                // Each reply of this kind creates and shows a new dialog in the
                                // child fragment manager.
                                show(fragment.childFragmentManager)
                            }
                        })
                }

                else -> {}
            }
        }
    }
}
