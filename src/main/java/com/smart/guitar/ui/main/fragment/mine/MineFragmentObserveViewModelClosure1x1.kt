/*
 * Applies MainStatus updates to the Mine page. User info results end the refresh on mBinding.smart
 * and store the UserInfo on GuitarsApp.instance. Recent sing results either replace the adapter's
 * list or are appended to it. An error only ends the refresh. Other statuses are ignored.
 */
package com.smart.guitar.ui.main.fragment.mine

import com.smart.guitar.GuitarsApp
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.RecentSingInfo
import com.smart.guitar.data.retrofit.UserInfo
import com.smart.guitar.utils.ViewModelUtils

/**
 * 我的页面：用户信息与最近弹唱
 */
internal class MineFragmentObserveViewModelClosure1x1(
    private val fragment: MineFragment
) : suspend (MainStatus) -> Unit {

    override suspend fun invoke(status: MainStatus) {
        when (status) {
            is MainStatus.GetUserInfoState -> {
                // The refresh is ended before the result is checked, so it also stops on a failed
                // response.
                fragment.mBinding.smart.finishRefresh()
                ViewModelUtils.responseResult<UserInfo>(fragment.requireContext(), status.data) {
                    GuitarsApp.instance.userInfo = it
                }
            }

            is MainStatus.GetRecentSingStatus -> {
                ViewModelUtils.responseResult<PageResponseInfo<List<RecentSingInfo>>>(fragment.requireContext(), status.data) {
                    // When isRefresh is true the whole list is replaced with it.data. When it is
                    // false, it.data is added after the existing rows.
                    if (status.isRefresh) {
                        fragment.mRecentlyPlaySingAdapter.submitList(it.data)
                    } else {
                        fragment.mRecentlyPlaySingAdapter.addAll(it.data)
                    }
                }
            }

            is MainStatus.Error -> fragment.mBinding.smart.finishRefresh()

            else -> {}
        }
    }
}
