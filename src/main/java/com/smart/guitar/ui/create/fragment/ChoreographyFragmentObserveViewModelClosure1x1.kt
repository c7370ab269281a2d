/*
 * Reacts to each MusicScoreStatus from the view model as a suspend callback bound to one
 * ChoreographyFragment, whose binding, adapter and fields it writes directly. A Loading status can
 * show the state layout's loading view. AddSheetMusicState stores the new sheet id. GetSheetDesc
 * hides the loading view, stores the full MusicSheetInfo, fills the outer adapter from nested
 * lyrics JSON and shows the song name. Each result may come as BaseInfo, ResponseInfo,
 * PageResponseInfo or a raw OkHttp ResponseBody, and only code 200 changes the fragment; other
 * status kinds are ignored.
 */
package com.smart.guitar.ui.create.fragment

import com.google.gson.Gson
import com.smart.guitar.data.mvi.MusicScoreStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.vo.LyricsInfo
import com.smart.guitar.vo.MusicSheetInfo
import okhttp3.ResponseBody

/**
 * Keeps a strong reference to the fragment for as long as the callback lives, and every branch
 * writes into it.
 */
internal class ChoreographyFragmentObserveViewModelClosure1x1(private val fragment: ChoreographyFragment) :
    suspend (MusicScoreStatus) -> Unit {
    override suspend fun invoke(status: MusicScoreStatus) {
        if (status is MusicScoreStatus.Loading) {
            // This branch only ever shows the loading view; it is hidden again in the GetSheetDesc
            // branch.
            if (status.isShow) {
                fragment.mBinding.stateLayout.showLoadingView()
            }
        } else if (status is MusicScoreStatus.AddSheetMusicState) {
            // requireActivity throws IllegalStateException when the fragment is not attached, and
            // since it sits outside the try, that ends this branch before anything is parsed.
            fragment.requireActivity()
            try {
                // A request of any other type, or null, matches no branch and leaves mSheetId
                // unchanged.
                when (val any: Any? = status.request) {
                    is BaseInfo -> {
                        if (any.code == 200) {
                            fragment.mSheetId = (any as Int).toString()
                        } else {
                            // the failure is not reported
                            any.msg
                            any.code
                        }
                    }
                    is ResponseInfo<*> -> {
                        if (any.code == 200) {
                            // For a ResponseInfo with code 200 and data 42, mSheetId becomes "42";
                            // data that is not an Int throws a ClassCastException, which the outer
                            // catch prints.
                            fragment.mSheetId = (any.data as Int).toString()
                        } else {
                            any.msg
                            any.code
                        }
                    }
                    is PageResponseInfo<*> -> {
                        if (any.code == 200) {
                            fragment.mSheetId = (any.data as Int).toString()
                        } else {
                            any.msg
                            any.code
                        }
                    }
                    is ResponseBody -> {
                        // string() reads the whole body and consumes it, so the body is read once
                        // here and the text is reused for parsing.
                        val bodyStr = any.string()
                        val data = try {
                            // The TypeToken subclass carries ResponseInfo<Int> with its type
                            // argument, which a plain class literal would lose to erasure;
                            // malformed JSON becomes null instead of throwing.
                            Gson().fromJson<ResponseInfo<Int>>(
                                bodyStr,
                                ChoreographyFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x1().type
                            )
                        } catch (e: Exception) {
                            null
                        }
                        //如果code跟接口设置的code不一样,(最新的是200)
                        if (data == null || data.code != 200) {
                            data?.msg
                            data?.code
                        } else {
                            // Reached only when parsing succeeded with code 200; a body with code
                            // 200 and data 7 sets mSheetId to "7".
                            fragment.mSheetId = data.data.toInt().toString()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (status is MusicScoreStatus.GetSheetDesc) {
            // The loading view is hidden before the attachment check and the parsing, so it is
            // dismissed even when the data turns out to be unusable.
            fragment.mBinding.stateLayout.hideLoadingView()
            fragment.requireActivity()
            try {
                when (val result: Any? = status.data) {
                    is BaseInfo -> {
                        if (result.code == 200) {
                            //页面数据更新
                            val data = result as MusicSheetInfo
                            fragment.mUpdateGuiMusicInfo = data

                            // sublistCg is itself a JSON string that holds a list of lists of
                            // LyricsInfo; when it is null, the adapter keeps its current list.
                            val json = data.sublistCg
                            json?.apply {
                                val typeData = try {
                                    // A parse failure becomes null, so bad lyrics JSON skips the
                                    // adapter update but still lets the id and song name below be
                                    // set.
                                    Gson().fromJson<List<List<LyricsInfo>>>(
                                        json,
                                        ChoreographyFragmentObserveViewModelInvokeSuspendLambdaInlinedFromJsonClosure1x1x3x1().type
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                                typeData?.apply {
                                    fragment.mOuterLayerAdapter.submitList(this)
                                }
                            }
                            // This runs after the adapter update, so mSheetId and the title are
                            // refreshed together with mUpdateGuiMusicInfo on every code-200
                            // result.
                            fragment.mSheetId = data.id.toString()
                            fragment.mBinding.tvSongName.text = data.name
                        } else {
                            result.msg
                            result.code
                        }
                    }
                    is ResponseInfo<*> -> {
                        if (result.code == 200) {
                            //页面数据更新
                            val data = result.data as MusicSheetInfo
                            fragment.mUpdateGuiMusicInfo = data

                            val json = data.sublistCg
                            json?.apply {
                                val typeData = try {
                                    Gson().fromJson<List<List<LyricsInfo>>>(
                                        json,
                                        ChoreographyFragmentObserveViewModelInvokeSuspendLambdaInlinedFromJsonClosure1x1x3x1().type
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                                typeData?.apply {
                                    fragment.mOuterLayerAdapter.submitList(this)
                                }
                            }
                            fragment.mSheetId = data.id.toString()
                            fragment.mBinding.tvSongName.text = data.name
                        } else {
                            result.msg
                            result.code
                        }
                    }

                    is PageResponseInfo<*> -> {
                        if (result.code == 200) {
                            //页面数据更新
                            val data = result.data as MusicSheetInfo
                            fragment.mUpdateGuiMusicInfo = data

                            val json = data.sublistCg
                            json?.apply {
                                val typeData = try {
                                    Gson().fromJson<List<List<LyricsInfo>>>(
                                        json,
                                        ChoreographyFragmentObserveViewModelInvokeSuspendLambdaInlinedFromJsonClosure1x1x3x1().type
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                                typeData?.apply {
                                    fragment.mOuterLayerAdapter.submitList(this)
                                }
                            }
                            fragment.mSheetId = data.id.toString()
                            fragment.mBinding.tvSongName.text = data.name
                        } else {
                            result.msg
                            result.code
                        }
                    }
                    is ResponseBody -> {
                        // The same one-shot read as in the AddSheetMusicState branch; the body
                        // cannot be read a second time.
                        val string = result.string()
                        val info = try {
                            Gson().fromJson<ResponseInfo<MusicSheetInfo>>(
                                string,
                                ChoreographyFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x2().type
                            )
                        } catch (e: Exception) {
                            null
                        }
                        // A body that fails to parse, or that parses with a code other than 200,
                        // leaves every fragment field as it was.
                        if (info != null && info.code == 200) {
                            val data = info.data
                            fragment.mUpdateGuiMusicInfo = data

                            data.sublistCg?.apply {
                                val typeData = try {
                                    Gson().fromJson<List<List<LyricsInfo>>>(
                                        this,
                                        ChoreographyFragmentObserveViewModelInvokeSuspendLambdaInlinedFromJsonClosure1x1x3x1().type
                                    )
                                } catch (e: Exception) {
                                    null
                                }
                                typeData?.apply {
                                    fragment.mOuterLayerAdapter.submitList(this)
                                }
                            }

                            fragment.mSheetId = data.id.toString()
                            fragment.mBinding.tvSongName.text = data.name
                        } else {
                            info?.msg
                            info?.code
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception in this branch, such as a cast of unexpected data, is printed and
                // swallowed, so invoke returns normally and the caller sees no error.
                e.printStackTrace()
            }
        }
    }
}
