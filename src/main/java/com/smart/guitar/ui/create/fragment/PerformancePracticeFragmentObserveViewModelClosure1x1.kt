/*
 * Collects MusicScoreStatus values and drives the fragment's state layout and sheet data.
 * GetSheetDesc unwraps a sheet from one of four response shapes. With code 200 the sheet becomes
 * fragment.data and is sent back to the view model as an InitSheetConfig intent carrying mType.
 * Any other code only shows its message as a toast.
 */
package com.smart.guitar.ui.create.fragment

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.mvi.MusicScoreIntents
import com.smart.guitar.data.mvi.MusicScoreStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.vo.MusicSheetInfo
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class PerformancePracticeFragmentObserveViewModelClosure1x1(
    private val fragment: PerformancePracticeFragment
) : FlowCollector<MusicScoreStatus> {
        override suspend fun emit(status: MusicScoreStatus) {
            when (status) {
                is MusicScoreStatus.Loading -> {
                    // When isShow is false nothing happens. The loading view is hidden only by
                    // InitSheetConfig.
                    if (status.isShow) fragment.mBinding.stateLayout.showLoadingView()
                }

                is MusicScoreStatus.InitSheetConfig -> {
                    fragment.mBinding.stateLayout.hideLoadingView()
                    // isInit is set before updateUI, so the refresh runs with the flag already
                    // true.
                    fragment.isInit = true
                    fragment.updateUI()
                }

                is MusicScoreStatus.GetSheetDesc -> {
                    // 确保 Fragment 已附加
                    fragment.requireContext()
                    // requireContext above throws if the fragment is detached. Because it sits
                    // outside the try, that exception is not caught in emit.
                    val result: Any? = status.data
                    try {
                        // The branches are tried in order and the first matching type wins. A
                        // result of any other type is ignored.
                        when (result) {
                            is BaseInfo -> {
                                val info = result as BaseInfo
                                if (info.code != 200) {
                                    val msg = info.msg
                                    ToastUtils.showShort(msg)
                                } else {
                                    // A successful BaseInfo must itself be a MusicSheetInfo.
                                    // Otherwise the cast throws ClassCastException, and the outer
                                    // catch only prints it.
                                    val sheet = result as MusicSheetInfo
                                    fragment.data = sheet
                                    fragment.mViewModel.sendUiIntent(MusicScoreIntents.InitSheetConfig(sheet, fragment.mType))
                                }
                            }

                            is ResponseInfo<*> -> {
                                val info = result as ResponseInfo<*>
                                if (info.code != 200) {
                                    val msg = info.msg
                                    ToastUtils.showShort(msg)
                                } else {
                                    // Here the sheet is the wrapped data field. A null or
                                    // differently typed payload makes the cast throw into the
                                    // outer catch.
                                    val sheet = info.data as MusicSheetInfo
                                    fragment.data = sheet
                                    fragment.mViewModel.sendUiIntent(MusicScoreIntents.InitSheetConfig(sheet, fragment.mType))
                                }
                            }

                            is PageResponseInfo<*> -> {
                                val info = result as PageResponseInfo<*>
                                if (info.code != 200) {
                                    val msg = info.msg
                                    ToastUtils.showShort(msg)
                                } else {
                                    val sheet = info.data as MusicSheetInfo
                                    fragment.data = sheet
                                    fragment.mViewModel.sendUiIntent(MusicScoreIntents.InitSheetConfig(sheet, fragment.mType))
                                }
                            }

                            is ResponseBody -> {
                                // string() reads the whole body into memory and closes it, so the
                                // body cannot be read a second time.
                                val content = (result as ResponseBody).string()
                                val gson = Gson()
                                val info: ResponseInfo<MusicSheetInfo>? = try {
                                    gson.fromJson<ResponseInfo<MusicSheetInfo>>(
                                        content,
                                        object : TypeToken<ResponseInfo<MusicSheetInfo>>() {}.type
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                                val code = info?.code
                                // If parsing failed, info is null, so code is null and this branch
                                // shows an empty toast.
                                if (code != 200) {
                                    val msg = info?.msg ?: ""
                                    ToastUtils.showShort(msg)
                                } else {
                                    // data may still be null on a 200 response. It is stored and
                                    // sent as it is.
                                    val sheet = info?.data
                                    fragment.data = sheet
                                    fragment.mViewModel.sendUiIntent(MusicScoreIntents.InitSheetConfig(sheet, fragment.mType))
                                }
                            }

                            else -> {}
                        }
                    } catch (e: Exception) {
                        // Cast and parse failures are only logged. The state layout and
                        // fragment.data keep their previous values.
                        e.printStackTrace()
                    }
                }

                else -> {}
            }
        }
}
