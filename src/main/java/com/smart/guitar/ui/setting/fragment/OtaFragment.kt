/*
 * Shows the OTA upgrade screen for the guitar whose Bluetooth MAC is stored in DataStoreUtils,
 * listing the firmware, picture and music packages the server offers and running their
 * installation. initData reads the local device record, sends a FirmwareCheckApp intent and builds
 * a FirmwareUpdateManager whose callbacks switch to the main thread before touching views. setData
 * turns a FirmwareCheckResponse into list rows for mAdapter and sets the upgrade button's state.
 * mCurrentUpdateType, set by the manager's onStart, decides whether callbacks update mAdapter or
 * mMusicAdapter. The upgrade button and onDestroyView both use mFirmwareUpdateManager, so initData
 * must have run before either.
 */
package com.smart.guitar.ui.setting.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.constant.onBackPressed
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.cmd.RESET
import com.smart.guitar.data.mvi.GeneralIntents
import com.smart.guitar.data.retrofit.FirmwareCheckResponse
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.databinding.FragmentOtaBinding
import com.smart.guitar.ui.setting.DeviceSettingViewModel
import com.smart.guitar.ui.setting.adapter.FirmwareAdapter
import com.smart.guitar.ui.setting.adapter.MusicResourcesAdapter
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.utils.FirmwareUpdateManager
import com.smart.guitar.vo.FirmwareCInfo
import com.smart.lib_base.BaseDataBindingVmFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * OTA升级界面
 */
class OtaFragment : BaseDataBindingVmFragment<FragmentOtaBinding, DeviceSettingViewModel>() {
    /**
     * Lateinit and assigned only in initData, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mFirmwareUpdateManager: FirmwareUpdateManager  //固件升级管理类
    /**
     * The value 2 sends success and failure results to mAdapter, and any other value sends them to
     * mMusicAdapter.
     */
    internal var mCurrentUpdateType: Int = 0 //当前升级类型

    override fun getLayoutResId(): Int {
        return R.layout.fragment_ota
    }

    override fun initView(view: View) {
        val binding = mBinding

        binding.toolbar.tvTitle.text = getString(R.string.text_ota_upgrade)

        binding.toolbar.ivBack.setOnClickListener {
            // popBackStack returns false when there is nothing to pop, and in that case the whole
            // activity is finished instead.
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }

        val recyclerView = binding.recyclerView
        recyclerView.adapter = mAdapter
        recyclerView.itemAnimator = null //关闭recyclerview默认动画
        recyclerView.setHasFixedSize(true)
        binding.btnUpgrade.setOnClickListener {
            // The button is disabled before the task starts, so repeated taps cannot launch a
            // second upgrade while the first is still starting.
            if (!mFirmwareUpdateManager.isUpdating) {
                setBtnUpgradeEnabled(false)
                mAdapter.switchUpgradeState()
                lifecycleScope.launch(block = OtaFragmentInitViewClosure1x3x1(this@OtaFragment))
            } else {
                ToastUtils.showShort(getString(R.string.toast_firmware_upgrade_in_progress))
            }
        }

        // Keeps the display awake while this layout is attached, so the device does not sleep
        // during a long transfer.
        binding.stateLayout.keepScreenOn = true
    }

    internal fun setBtnUpgradeEnabled(isEnabled: Boolean) {

        mBinding.btnUpgrade.isEnabled = isEnabled
        // A disabled button is dimmed to 60% opacity, and the same values are reused by setData.
        mBinding.btnUpgrade.alpha = if (isEnabled) 1.0f else 0.6f
    }

    override fun initData(savedInstanceState: Bundle?) {
        onBackPressed {

        }

        //查询对应设备信息
        RoomManager.instance.guitarDeviceInfoDao.queryInfoByMac(DataStoreUtils.getBluetoothMac())?.let {
            mBinding.tvDeviceName.text = getString(R.string.text_device_name) + ": " + it.deviceName
            // This runs only when a stored record matches the MAC, so with no record no name is
            // shown and no version check is requested.
            mViewModel.sendUiIntent(GeneralIntents.FirmwareCheckApp(it))
        }

        //监听连接状态
        HighPerformanceMidiManager.instance.connectStateEnumLiveData.observe(this) { state ->
            when (state) {
                // Any state other than CONNECTED, including disconnected or connecting, shows the
                // not-connected text.
                HighPerformanceMidiManager.ConnectState.CONNECTED -> mBinding.tvConnectState.text =
                    getString(R.string.text_connected)

                else -> mBinding.tvConnectState.text =
                    getString(R.string.text_current_device_no_connect)
            }
        }

        // Each callback launches on Dispatchers.Main inside lifecycleScope, so UI updates happen
        // on the main thread and are dropped once the fragment's lifecycle is destroyed.
        mFirmwareUpdateManager = FirmwareUpdateManager(
            onStart = {
                mCurrentUpdateType = it
            },
            success = { code ->
                lifecycleScope.launch(Dispatchers.Main) {
                    if (mCurrentUpdateType == 2) {
                        // Reports full progress, 100, with state 2 and passes the manager's result
                        // code through to the row.
                        mAdapter.updateUpdateState(100, 2, code)
                    } else {
                        mMusicAdapter.updateUpdateState(100, 2, code)
                    }
                }
            },
            fail = { msg ->
                lifecycleScope.launch(Dispatchers.Main) {
                    if (mCurrentUpdateType == 2) {
                        // Only firmware failures re-enable the button and show the message, while
                        // a music failure just marks its row with state 3.
                        setBtnUpgradeEnabled(true)
                        ToastUtils.showShort(msg)
                        mAdapter.setState(3)
                    } else {
                        mMusicAdapter.setState(3)
                    }
                }
            },
            progress = { progress, state, taskId ->
                lifecycleScope.launch(Dispatchers.Main, block = OtaFragmentInitDataClosure7x1(this@OtaFragment, progress, state, taskId))
            },
            onComplete = {
                HighPerformanceMidiManager.instance.sendNoResult(RESET)
                lifecycleScope.launch(Dispatchers.Main, block = OtaFragmentInitDataClosure8x1(this@OtaFragment))
            }
        )
    }

    override fun onBindViewModel(): Class<DeviceSettingViewModel> {
        return DeviceSettingViewModel::class.java
    }

    override fun setViewModelParameter(): Array<Any?>? {
        return arrayOf(MainRepository(RetrofitNetwork.networkService))
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // collectLatest cancels handling of the previous state when a newer one arrives, so
            // only the latest uiState is fully processed.
            mViewModel.uiState.collectLatest(OtaFragmentObserveViewModelClosure1x1(this@OtaFragment))
        }
    }

    internal fun setData(it: FirmwareCheckResponse) {
        val checkIsUpdate = checkIsUpdate(it)
        // Visibility depends on the MCU version string, not its URL, so a response with only
        // picture or music packages hides the button.
        mBinding.btnUpgrade.isVisible = !TextUtils.isEmpty(it.mcufirmwareVer)
        mBinding.btnUpgrade.isEnabled = checkIsUpdate
        mBinding.btnUpgrade.alpha = if (checkIsUpdate) 1.0f else 0.6f
        mBinding.btnUpgrade.text =
            getString(if (checkIsUpdate) R.string.text_ota_upgrade else R.string.text_already_latest_version)
        val list = ArrayList<FirmwareCInfo>()
        // The device record is read again here so each row shows the version currently installed
        // for its own package type.
        val queryInfoByMac =
            RoomManager.instance.guitarDeviceInfoDao.queryInfoByMac(
                DataStoreUtils.getBluetoothMac()
            )
        // A package is listed only when its URL is non-empty, so the list holds between zero and
        // three rows, typed 2, 3 and 4 for MCU, picture and music.
        if (!TextUtils.isEmpty(it.mcufirmwareUrl)) {
            list.add(
                FirmwareCInfo(
                    id = 0L,
                    deviceCurrentVer = queryInfoByMac?.softVer,
                    qzUpdate = it.mcufirmwareQzUpdate,
                    remark = it.mcufirmwareRemark,
                    ver = it.mcufirmwareVer,
                    sldz = it.mcufirmwareSldz,
                    url = it.mcufirmwareUrl,
                    type = 2
                )
            )
        }
        if (!TextUtils.isEmpty(it.pictureBinUrl)) {
            list.add(
                FirmwareCInfo(
                    id = 0L,
                    deviceCurrentVer = queryInfoByMac?.uiVer,
                    qzUpdate = it.pictureBinQzUpdate,
                    remark = it.pictureBinRemark,
                    ver = it.pictureBinVer,
                    sldz = it.pictureBinSldz,
                    url = it.pictureBinUrl,
                    type = 3
                )
            )
        }
        if (!TextUtils.isEmpty(it.musicBinUrl)) {
            list.add(
                FirmwareCInfo(
                    0L,
                    it.musicBinQzUpdate,
                    it.musicBinRemark,
                    it.musicBinSldz,
                    it.musicBinUrl,
                    it.musicBinVer,
                    4,
                    "",
                    deviceCurrentVer = queryInfoByMac?.musicVer
                )
            )
        }

        // Gives each row a distinct id drawn from 1 to 100; for example, three rows might receive
        // 57, 4 and 88.
        if (list.isNotEmpty()) {
            generateUniqueRandomArray(
                list = list,
                min = 1,
                max = 100
            ).forEachIndexed { index, i ->
                list[index].id = i.toLong()
            }
        }

        mAdapter.submitList(list)
    }

    /**
     * Stops any running transfer when the view is torn down, which relies on initData having
     * assigned the manager.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mFirmwareUpdateManager.stopCurrentTask()
    }

    /**
     * 检查是否需要升级：本地与远程任一版本不同即返回true
     */
    private fun checkIsUpdate(response: FirmwareCheckResponse): Boolean {
        val queryInfoByMac =
            RoomManager.instance.guitarDeviceInfoDao.queryInfoByMac(
                DataStoreUtils.getBluetoothMac()
            )
        // A missing local record turns all three local versions into empty strings, so any
        // non-empty remote version then counts as an update.
        val currentFirmwareVer = queryInfoByMac?.softVer ?: ""
        val currentUiVer = queryInfoByMac?.uiVer ?: ""
        val musicVer = queryInfoByMac?.musicVer ?: ""

        // For example, a local softVer of 1.0 against a remote 1.1, with the other two versions
        // equal, returns true.
        val remoteFirmwareVer = response.mcufirmwareVer
        val remoteUiVer = response.pictureBinVer
        val remoteMusicVersion = response.musicBinVer

        Log.e(TAG, "currentFirmwareVer: $currentFirmwareVer,remoteFirmwareVer:$remoteFirmwareVer")
        Log.e(TAG, "currentUiVer: $currentUiVer,remoteUiVer:$remoteUiVer")
        Log.e(TAG, "currentMusicVersion: $musicVer,remoteMusicVersion:$remoteMusicVersion")

        //不相等都需要升级
        return currentFirmwareVer != remoteFirmwareVer || currentUiVer != remoteUiVer || musicVer != remoteMusicVersion
    }

    /**
     * Receives update results whenever mCurrentUpdateType is not 2.
     */
    internal val mMusicAdapter: MusicResourcesAdapter = MusicResourcesAdapter()

    internal val mAdapter: FirmwareAdapter = FirmwareAdapter()

    /**
     * 生成不重复随机数组
     */
    fun generateUniqueRandomArray(
        list: List<FirmwareCInfo>,
        min: Int,
        max: Int
    ): IntArray {
        val size = list.size
        // Shuffling the whole range and taking the first size values guarantees no repeats; if
        // size exceeded max minus min plus one, fewer ids than rows would come back.
        return (min..max).shuffled(Random).take(size).toIntArray()
    }

    companion object {
        private const val MUSIC_RESOURCE = 1
        private const val OTHER_RESOURCE = 2
    }
}
