/*
 * Turns each MusicScoreStatus collected by SheetMusicFragment into changes to that fragment's
 * state layout, adapter and empty view. Loading may show the loading view, while list, delete and
 * error results hide it before doing anything else. List and delete results then branch on the
 * runtime type of the payload: BaseInfo, ResponseInfo, PageResponseInfo, or a raw ResponseBody
 * that Gson parses. Code 200 counts as success. A successful list replaces the adapter contents,
 * and a successful delete removes one row and shows a toast. After either change the empty group
 * and the RecyclerView are toggled so that only one of them is visible.
 */
package com.smart.guitar.ui.create.fragment

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MusicScoreStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.MusicScoreInfo
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import okhttp3.ResponseBody

/**
 * 处理乐谱页面收集到的状态：加载、列表、删除和错误
 */
internal class SheetMusicFragmentObserveViewModelClosure1x1(
    private val owner: SheetMusicFragment
) : suspend (MusicScoreStatus) -> Unit {
    /**
     * Called once for each collected status; any status not matched below goes to the empty else
     * branch and is ignored.
     */
    override suspend fun invoke(status: MusicScoreStatus) {
        when (status) {
            is MusicScoreStatus.Loading -> {
                // When isShow is false nothing happens, so a loading view already on screen stays
                // until a later list, delete or error status hides it.
                if (status.isShow)
                    owner.mBinding.stateLayout.showLoadingView()
            }

            is MusicScoreStatus.MusicScoreListState -> {
                // Loading is hidden before the payload is inspected, so it also goes away when the
                // code is not 200 or parsing fails.
                owner.mBinding.stateLayout.hideLoadingView()
                // requireContext throws when the fragment is not attached, and it sits outside the
                // try below, so that exception is not caught there.
                owner.requireContext()
                try {
                    // A null payload or any other type matches no branch and leaves the adapter
                    // and views unchanged.
                    when (val data: Any? = status.data) {
                        is BaseInfo -> {
                            // In the list branches a code other than 200 is ignored without a
                            // toast, unlike the delete branches.
                            if (data.code == 200) {
                                val list = data as List<MusicScoreInfo>
                                owner.mAdapter.submitList(list)
                                // Visibility follows the adapter's items after submission: an
                                // empty list shows groupEmpty and hides the RecyclerView, while
                                // three items do the reverse.
                                if (owner.mAdapter.items.isNotEmpty()) {
                                    owner.mBinding.groupEmpty.visibility = View.GONE
                                    owner.mBinding.recyclerView.visibility = View.VISIBLE
                                } else {
                                    owner.mBinding.groupEmpty.visibility = View.VISIBLE
                                    owner.mBinding.recyclerView.visibility = View.GONE
                                }
                            }
                        }

                        is ResponseInfo<*> -> {
                            if (data.code == 200) {
                                // The cast checks only that the value is a List, not its element
                                // type; a payload that is not a list throws here and ends in the
                                // catch at the bottom.
                                val list = data.data as List<MusicScoreInfo>
                                owner.mAdapter.submitList(list)
                                if (owner.mAdapter.items.isNotEmpty()) {
                                    owner.mBinding.groupEmpty.visibility = View.GONE
                                    owner.mBinding.recyclerView.visibility = View.VISIBLE
                                } else {
                                    owner.mBinding.groupEmpty.visibility = View.VISIBLE
                                    owner.mBinding.recyclerView.visibility = View.GONE
                                }
                            }
                        }

                        is PageResponseInfo<*> -> {
                            if (data.code == 200) {
                                val list = data.data as List<MusicScoreInfo>
                                owner.mAdapter.submitList(list)
                                if (owner.mAdapter.items.isNotEmpty()) {
                                    owner.mBinding.groupEmpty.visibility = View.GONE
                                    owner.mBinding.recyclerView.visibility = View.VISIBLE
                                } else {
                                    owner.mBinding.groupEmpty.visibility = View.VISIBLE
                                    owner.mBinding.recyclerView.visibility = View.GONE
                                }
                            }
                        }

                        is ResponseBody -> {
                            // string() reads the whole body, and an OkHttp body can be read this
                            // way only once; an I/O failure here falls to the outer catch.
                            val responseBodyStr = data.string()
                            // 解析失败时按 null 处理
                            val responseType: ResponseInfo<List<MusicScoreInfo>>? = try {
                                // The generic target type comes from the helper's type property,
                                // so Gson can build a ResponseInfo that wraps a list of
                                // MusicScoreInfo.
                                Gson().fromJson(
                                    responseBodyStr,
                                    SheetMusicFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x1().type
                                )
                            } catch (e: Exception) {
                                null
                            }
                            // If the body fails to parse, parses to null or carries a code other
                            // than 200, the current list stays as it is.
                            if (responseType != null && responseType.code == 200) {
                                val list = responseType.data
                                owner.mAdapter.submitList(list)
                                if (owner.mAdapter.items.isNotEmpty()) {
                                    owner.mBinding.groupEmpty.visibility = View.GONE
                                    owner.mBinding.recyclerView.visibility = View.VISIBLE
                                } else {
                                    owner.mBinding.groupEmpty.visibility = View.VISIBLE
                                    owner.mBinding.recyclerView.visibility = View.GONE
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in the list handling, such as a failed cast or body read, is
                    // only printed, and the screen keeps its previous content.
                    e.printStackTrace()
                }
            }

            is MusicScoreStatus.DeleteSheet -> {
                owner.mBinding.stateLayout.hideLoadingView()
                owner.requireContext()
                try {
                    when (val data: Any? = status.data) {
                        is BaseInfo -> {
                            if (data.code != 200) {
                                // On failure the server message is shown as it is, and the row
                                // stays in the adapter.
                                ToastUtils.showShort(data.msg)
                            } else {
                                ToastUtils.showShort(owner.getString(R.string.text_delete_success))
                                // Only the row at status.position is dropped locally; no reload of
                                // the list is requested here.
                                owner.mAdapter.removeAt(status.position)
                                // After the removal, deleting the last remaining row (one item
                                // down to zero) switches the screen to the empty group.
                                if (owner.mAdapter.items.isNotEmpty()) {
                                    owner.mBinding.groupEmpty.visibility = View.GONE
                                    owner.mBinding.recyclerView.visibility = View.VISIBLE
                                } else {
                                    owner.mBinding.groupEmpty.visibility = View.VISIBLE
                                    owner.mBinding.recyclerView.visibility = View.GONE
                                }
                            }
                        }

                        is ResponseInfo<*> -> {
                            if (data.code != 200) {
                                ToastUtils.showShort(data.msg)
                            } else {
                                data.data as BaseInfo
                                ToastUtils.showShort(owner.getString(R.string.text_delete_success))
                                owner.mAdapter.removeAt(status.position)
                                if (owner.mAdapter.items.isNotEmpty()) {
                                    owner.mBinding.groupEmpty.visibility = View.GONE
                                    owner.mBinding.recyclerView.visibility = View.VISIBLE
                                } else {
                                    owner.mBinding.groupEmpty.visibility = View.VISIBLE
                                    owner.mBinding.recyclerView.visibility = View.GONE
                                }
                            }
                        }

                        is PageResponseInfo<*> -> {
                            if (data.code != 200) {
                                ToastUtils.showShort(data.msg)
                            } else {
                                ToastUtils.showShort(owner.getString(R.string.text_delete_success))
                                owner.mAdapter.removeAt(status.position)
                                if (owner.mAdapter.items.isNotEmpty()) {
                                    owner.mBinding.groupEmpty.visibility = View.GONE
                                    owner.mBinding.recyclerView.visibility = View.VISIBLE
                                } else {
                                    owner.mBinding.groupEmpty.visibility = View.VISIBLE
                                    owner.mBinding.recyclerView.visibility = View.GONE
                                }
                            }
                        }

                        is ResponseBody -> {
                            // Raw body case: the body is parsed into a ResponseInfo wrapping
                            // BaseInfo, using the second helper's type, and a parse failure
                            // becomes null.
                            val responseBodyStr = data.string()
                            // 解析失败时按 null 处理
                            val responseType: ResponseInfo<BaseInfo>? = try {
                                Gson().fromJson(
                                    responseBodyStr,
                                    SheetMusicFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x2().type
                                )
                            } catch (e: Exception) {
                                null
                            }
                            if (responseType != null && responseType.code == 200) {
                                val baseInfo = responseType.data
                                ToastUtils.showShort(owner.getString(R.string.text_delete_success))
                                owner.mAdapter.removeAt(status.position)
                                if (owner.mAdapter.items.isNotEmpty()) {
                                    owner.mBinding.groupEmpty.visibility = View.GONE
                                    owner.mBinding.recyclerView.visibility = View.VISIBLE
                                } else {
                                    owner.mBinding.groupEmpty.visibility = View.VISIBLE
                                    owner.mBinding.recyclerView.visibility = View.GONE
                                }
                            } else {
                                // Reached on a code other than 200 or on a null parse result; when
                                // no message is available, the toast gets an empty string.
                                ToastUtils.showShort(responseType?.msg ?: "")
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions during delete handling are only printed, and no toast is shown
                    // for them.
                    e.printStackTrace()
                }
            }

            is MusicScoreStatus.Error -> {
                owner.mBinding.stateLayout.hideLoadingView()
                // Loading is hidden before the error message is shown, so the loading view does
                // not stay on screen.
                ToastUtils.showShort(status.error)
            }

            else -> {}
        }
    }
}
