/*
 * Reacts to MainStatus values but handles only the firmware-check result. The response goes
 * through ViewModelUtils.responseResult, and its success callback reads the stored versions of the
 * device whose Bluetooth MAC is saved in DataStoreUtils. A device with no stored record is
 * skipped, and one reporting "0" for any version only gets a toast. Otherwise the upgrade dialog
 * opens if any local version is lower than its server counterpart.
 */
package com.smart.guitar.ui.main.fragment.home

import android.text.TextUtils
import android.util.Log

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.FirmwareCheckResponse
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.dialog.UpgradeDialogFragment
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.utils.ViewModelUtils

/**
 * 处理固件检查结果：本地设备版本低于服务器版本时弹出升级对话框。
 */
internal class HomeFragmentObserveViewModelClosure2x1(private val fragment: HomeFragment) :
    suspend (MainStatus) -> Unit {
    override suspend fun invoke(status: MainStatus) {
        if (status is MainStatus.FirmwareCheckApp) {
            ViewModelUtils.responseResult<FirmwareCheckResponse>(fragment.requireActivity(), status.info, successCallback = { appInfo ->
                Log.e(fragment.TAG, "observeViewModel: "+ Gson().toJson(appInfo))
                val localNowDeviceInfo = RoomManager
                    .getInstance()
                    .guitarDeviceInfoDao
                    .queryInfoByMac(DataStoreUtils.getBluetoothMac())  //本地获取当前连接蓝牙的版本号
                localNowDeviceInfo?.let {
                    // A single "0" among the three stored versions is enough to stop before any
                    // version comparison runs.
                    if (TextUtils.equals("0", it.softVer) || TextUtils.equals("0", it.uiVer) || TextUtils.equals("0", it.musicVer)){
                        ToastUtils.showLong(fragment.getString(R.string.bluetooth_anomalies))
                        //针对某些异常的蓝牙不支持升级
                        return@responseResult
                    }
                    // The pairs compared are soft version with MCU firmware, UI version with
                    // picture bin, and music version with music bin; one lower pair is enough.
                    if (fragment.isLocalVersionLowerThanRemote(it.softVer, appInfo.mcufirmwareVer) || fragment.isLocalVersionLowerThanRemote(it.uiVer, appInfo.pictureBinVer) || fragment.isLocalVersionLowerThanRemote(it.musicVer, appInfo.musicBinVer)){
                        UpgradeDialogFragment.getInstance(appInfo).show(fragment.childFragmentManager)
                    }
                }
            })
        }
    }
}
