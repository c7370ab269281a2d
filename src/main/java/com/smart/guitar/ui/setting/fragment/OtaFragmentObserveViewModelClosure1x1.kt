/*
 * Suspend collector that maps each GeneralStatus emission onto the OTA screen: Loading shows the
 * loading view, music and firmware results fill their views, and Error hides it and shows a toast.
 * Success payloads are unwrapped through ViewModelUtils.responseResult, whose block gets the typed
 * data.
 */
package com.smart.guitar.ui.setting.fragment

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.data.mvi.GeneralStatus
import com.smart.guitar.data.retrofit.FirmwareCheckResponse
import com.smart.guitar.data.retrofit.MusicResourcesResponse
import com.smart.guitar.utils.ViewModelUtils

internal class OtaFragmentObserveViewModelClosure1x1(
    private val fragment: OtaFragment
) : suspend (GeneralStatus) -> Unit {
    override suspend fun invoke(status: GeneralStatus) {
        // A status of any other type matches no branch and changes nothing.
        if (status is GeneralStatus.Loading) {
            fragment.mBinding.stateLayout.showLoadingView()
        } else if (status is GeneralStatus.UserZy) {
            //乐曲资源
            ViewModelUtils.responseResult<List<MusicResourcesResponse>>(fragment.requireActivity(), status.info) {
                for (item in it) {
                    // Every item starts at upgradeState -1, the same value the upgrade action
                    // passes to the firmware adapter's setState.
                    item.upgradeState = -1
                }
                fragment.mMusicAdapter.submitList(it)
            }
        } else if (status is GeneralStatus.FirmwareCheckApp) {
            fragment.mBinding.stateLayout.hideLoadingView()
            //固件检查
            ViewModelUtils.responseResult<FirmwareCheckResponse>(fragment.requireActivity(), status.info) {
                // Firmware results go through fragment.setData rather than straight to an adapter.
                fragment.setData(it)
            }
        } else if (status is GeneralStatus.Error) {
            fragment.mBinding.stateLayout.hideLoadingView()
            // The error text is shown as given, in a short toast.
            ToastUtils.showShort(status.error)
        }
    }
}
