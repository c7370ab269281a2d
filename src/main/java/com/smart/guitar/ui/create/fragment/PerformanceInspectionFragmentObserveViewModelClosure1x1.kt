/*
 * Receives each MusicScoreStatus from the view model and applies it to the owning
 * PerformanceInspectionFragment. Loading can show the state layout's loading view. InitSheetConfig
 * hides that view, marks the fragment initialised and refreshes its UI. GenericConfig stores the
 * fetched config list. GetSheetDesc stores the sheet and sends it back to the view model as an
 * InitSheetConfig intent. Both data branches accept the same four payload shapes, and any code
 * other than 200 is shown as a short toast; every other status is ignored.
 */
package com.smart.guitar.ui.create.fragment

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.smart.guitar.data.mvi.MusicScoreIntents
import com.smart.guitar.data.mvi.MusicScoreStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.GenericConfigResponse
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.vo.MusicSheetInfo
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 *  ==================================================
 *  常规配置项，乐谱信息等的使用
 *  ==================================================
 */
internal class PerformanceInspectionFragmentObserveViewModelClosure1x1(
    private val owner: PerformanceInspectionFragment
) :
    FlowCollector<MusicScoreStatus> {
    override suspend fun emit(value: MusicScoreStatus) {
        when (value) {
            is MusicScoreStatus.Loading -> {
                // A Loading with isShow false does nothing. The loading view is hidden only by the
                // InitSheetConfig and GenericConfig branches, not by GetSheetDesc.
                if (value.isShow) {
                    owner.mBinding.stateLayout.showLoadingView()
                }
            }

            is MusicScoreStatus.InitSheetConfig -> {
                // 初始化信息
                owner.mBinding.stateLayout.hideLoadingView()
                // isInit is set before updateUI so that the refresh already sees the fragment as
                // initialised.
                owner.isInit = true
                owner.updateUI()
            }

            is MusicScoreStatus.GenericConfig -> {
                owner.mBinding.stateLayout.hideLoadingView()
                // 需要 Fragment 仍处于附加状态
                owner.requireContext()
                // The requireContext call above sits outside this try, so a detached fragment
                // makes emit throw. Cast and parsing exceptions inside the try are only printed.
                try {
                    val data: Any? = value.data
                    // Payload shapes are tried in order: BaseInfo, ResponseInfo, PageResponseInfo,
                    // then a raw ResponseBody. A null or any other type matches none of them and
                    // leaves mGenericConfigResponses unchanged.
                    if (data is BaseInfo) {
                        if (data.code != 200) {
                            ToastUtils.showShort(data.msg)
                        } else {
                            val item = data as List<GenericConfigResponse>
                            owner.mGenericConfigResponses = item
                        }
                    } else if (data is ResponseInfo<*>) {
                        if (data.code != 200) {
                            ToastUtils.showShort(data.msg)
                        } else {
                            val item = data.data as List<GenericConfigResponse>
                            owner.mGenericConfigResponses = item
                        }
                    } else if (data is PageResponseInfo<*>) {
                        if (data.code != 200) {
                            ToastUtils.showShort(data.msg)
                        } else {
                            val item = data.data as List<GenericConfigResponse>
                            owner.mGenericConfigResponses = item
                        }
                    } else if (data is ResponseBody) {
                        val gson = Gson()
                        // string() reads the whole body, and an OkHttp body can be consumed only
                        // once, so the text is kept in res.
                        val res = data.string()
                        var parsed: Any? = null
                        try {
                            // The anonymous TypeToken subclass gives Gson the generic target type,
                            // which a plain class literal cannot carry.
                            parsed = gson.fromJson<Any>(
                                res,
                                PerformanceInspectionFragmentObserveViewModelEmitInlinedResponseResultDefaultClosure1x1x1().type
                            )
                        } catch (e: Exception) {
                            // 解析失败按空处理
                        }
                        // If parsing failed, parsed is still null and so is resp. Then resp?.code
                        // is null, which is not 200, so the error path runs and shows an empty
                        // toast message.
                        val resp = parsed as ResponseInfo<*>?

                        if (resp?.code != 200) {
                            ToastUtils.showShort(resp?.msg ?: "")
                        } else {
                            // Reaching here means resp is non-null and its code is 200.
                            val item = resp.data as List<GenericConfigResponse>
                            owner.mGenericConfigResponses = item
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            is MusicScoreStatus.GetSheetDesc -> {
                // 需要 Fragment 仍处于附加状态
                owner.requireContext()
                try {
                    val data: Any? = value.data
                    // This branch handles the same four shapes as GenericConfig. On success it
                    // stores the MusicSheetInfo in owner.data and immediately sends an
                    // InitSheetConfig intent built from it and owner.mType.
                    if (data is BaseInfo) {
                        if (data.code != 200) {
                            ToastUtils.showShort(data.msg)
                        } else {
                            val item = data as MusicSheetInfo
                            owner.data = item
                            val intent =
                                MusicScoreIntents.InitSheetConfig(owner.data!!, owner.mType)
                            owner.mViewModel.sendUiIntent(intent)
                        }
                    } else if (data is ResponseInfo<*>) {
                        if (data.code != 200) {
                            ToastUtils.showShort(data.msg)
                        } else {
                            val item = data.data as MusicSheetInfo
                            owner.data = item
                            val intent =
                                MusicScoreIntents.InitSheetConfig(owner.data!!, owner.mType)
                            owner.mViewModel.sendUiIntent(intent)
                        }
                    } else if (data is PageResponseInfo<*>) {
                        if (data.code != 200) {
                            ToastUtils.showShort(data.msg)
                        } else {
                            val item = data.data as MusicSheetInfo
                            owner.data = item
                            val intent =
                                MusicScoreIntents.InitSheetConfig(owner.data!!, owner.mType)
                            owner.mViewModel.sendUiIntent(intent)
                        }
                    } else if (data is ResponseBody) {
                        val gson = Gson()
                        val res = data.string()
                        var parsed: Any? = null
                        try {
                            parsed = gson.fromJson<Any>(
                                res,
                                PerformanceInspectionFragmentObserveViewModelEmitInlinedResponseResultDefaultClosure1x1x2().type
                            )
                        } catch (e: Exception) {
                            // 解析失败按空处理
                        }
                        // As above, an unparsable body ends in an empty toast, and then neither
                        // owner.data changes nor is an intent sent.
                        val resp = parsed as ResponseInfo<*>?
                        if (resp?.code != 200) {
                            ToastUtils.showShort(resp?.msg ?: "")
                        } else {
                            val item = resp.data as MusicSheetInfo
                            owner.data = item
                            val intent =
                                MusicScoreIntents.InitSheetConfig(owner.data!!, owner.mType)
                            owner.mViewModel.sendUiIntent(intent)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {}
        }
    }
}
