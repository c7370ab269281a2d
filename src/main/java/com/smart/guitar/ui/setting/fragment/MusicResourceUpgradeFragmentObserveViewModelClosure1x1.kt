/*
 * Turns each status emitted by the fragment's view model into changes to the music-resource list
 * screen. Loading shows the state layout's loading view. UserZy hides it, unwraps the payload by
 * its runtime type, sets every item's upgradeState to -2 and submits the list to the fragment's
 * adapter. Error hides loading and shows a toast. It works only through the fragment it was built
 * with, so that fragment's binding and adapter must be ready before the first status arrives.
 */
package com.smart.guitar.ui.setting.fragment

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.smart.guitar.data.mvi.GeneralStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.MusicResourcesResponse
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import okhttp3.ResponseBody

/**
 * 获取乐谱资源列表的结果
 */
internal class MusicResourceUpgradeFragmentObserveViewModelClosure1x1(
    private val fragment: MusicResourceUpgradeFragment
) : suspend (GeneralStatus) -> Unit {

    /**
     * Any status other than the three handled ones is ignored and leaves the loading view as it
     * is.
     */
    override suspend fun invoke(status: GeneralStatus) {
        when (status) {
            is GeneralStatus.Loading -> fragment.mBinding.stateLayout.showLoadingView()
            is GeneralStatus.UserZy -> {
                // Loading is hidden before parsing, so it stays hidden even when the payload turns
                // out to be unusable.
                fragment.mBinding.stateLayout.hideLoadingView()
                // 未附加到 Activity 时会抛出异常
                fragment.requireActivity()
                try {
                    // Branches are tried in order and the first matching type wins; a null or
                    // other payload falls through to the empty else and changes nothing.
                    when (val response: Any? = status.info) {
                        // 单独接口（code、data、msg平铺）
                        is BaseInfo -> {
                            if (response.code == 200) {
                                val dataList = response as List<MusicResourcesResponse>
                                // Each item is changed in place before submission, so the adapter
                                // receives objects that already have upgradeState -2.
                                dataList.forEach { item ->
                                    item.upgradeState = -2
                                }
                                fragment.mMusicAdapter.submitList(dataList)
                            } else {
                                ToastUtils.showShort(response.msg)
                            }
                        }
                        // 通用数据类型（code、data、msg作为对象属性）
                        is ResponseInfo<*> -> {
                            if (response.code == 200) {
                                val dataList = response.data as List<MusicResourcesResponse>
                                dataList.forEach { item ->
                                    item.upgradeState = -2
                                }
                                fragment.mMusicAdapter.submitList(dataList)
                            } else {
                                ToastUtils.showShort(response.msg)
                            }
                        }

                        is PageResponseInfo<*> -> {
                            if (response.code == 200) {
                                val dataList = response.data as List<MusicResourcesResponse>
                                dataList.forEach { item ->
                                    item.upgradeState = -2
                                }
                                fragment.mMusicAdapter.submitList(dataList)
                            } else {
                                ToastUtils.showShort(response.msg)
                            }
                        }
                        // ResponseBody数据类型（code、data、msg作为对象属性）
                        is ResponseBody -> {
                            // OkHttp's string() reads and closes the body, so the JSON can be read
                            // only once here.
                            val jsonString = response.string()
                            val responseInfo: ResponseInfo<List<MusicResourcesResponse>>? =
                                try {
                                    val type =
                                        MusicResourceUpgradeFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x1().type
                                    Gson().fromJson(jsonString, type)
                                } catch (_: Exception) {
                                    // A parse failure gives null, so the check below fails and an
                                    // empty-message toast is shown.
                                    null
                                }
                            // The safe call makes a null responseInfo take the else branch, for
                            // example when Gson fails on malformed JSON.
                            if (responseInfo?.code == 200) {
                                val dataList = responseInfo.data as List<MusicResourcesResponse>
                                dataList.forEach { item ->
                                    item.upgradeState = -2
                                }
                                fragment.mMusicAdapter.submitList(dataList)
                            } else {
                                ToastUtils.showShort(responseInfo?.msg ?: "")
                            }
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    // Cast failures and requireActivity errors land here and are only printed, so
                    // the list keeps its previous contents.
                    e.printStackTrace()
                }
            }

            is GeneralStatus.Error -> {
                fragment.mBinding.stateLayout.hideLoadingView()
                // No adapter update happens on error, so the old list stays visible.
                ToastUtils.showShort(status.error)
            }

            else -> {}
        }
    }
}
