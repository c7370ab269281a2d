/*
 * Turns each MainStatus value into changes on a SelectedSongFragment, running as a suspending
 * callback. Error statuses end the refresh and load-more states and show a toast.
 * CollectSongsState flips the isMyLove flag of one adapter item and adjusts the stored user's
 * collectNum. SelectedSongsState replaces or appends a page of songs and advances the fragment's
 * pageNum. Both state branches accept the payload as a BaseInfo, ResponseInfo, PageResponseInfo or
 * raw ResponseBody, and treat only code 200 as success. The fragment's binding, adapter and
 * pageNum are shared state, read and written on every call.
 */
package com.smart.guitar.ui.main.fragment.music.fragment

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.smart.guitar.GuitarsApp
import com.smart.guitar.R
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.SelectedSongsResponse
import com.smart.guitar.utils.DataStoreUtils
import okhttp3.ResponseBody

/**
 * Keeps the fragment whose mBinding, mSongAdapter and pageNum invoke reads and writes for every
 * status it receives.
 */
internal class SelectedSongFragmentObserveViewModelClosure1x1(
    private val fragment: SelectedSongFragment
) : suspend (MainStatus) -> Unit {

    override suspend fun invoke(status: MainStatus) {
        // Subtypes other than Error, CollectSongsState and SelectedSongsState fall to the empty
        // else branch and change nothing on screen.
        when (status) {
            is MainStatus.Loading -> status.isShow
            is MainStatus.Error -> {
                // Both the refresh and the load-more states are ended, since the error does not
                // say which kind of request failed.
                fragment.mBinding.smart.finishRefresh()
                fragment.mBinding.smart.finishLoadMore()
                ToastUtils.showShort(status.error)
            }
            is MainStatus.CollectSongsState -> {
                // throws when the fragment is not attached
                fragment.requireContext()
                // Casts, the adapter index lookup and body parsing below can all throw. Any
                // exception is caught at the bottom of this branch and only printed.
                try {
                    // The payload's runtime type decides where code and msg are read from. Once
                    // code is 200, every typed branch applies the same collect or uncollect
                    // update.
                    when (val data: Any? = status.data) {
                        is BaseInfo -> {
                            // Any code other than 200 shows the server's msg and leaves the item
                            // and the user count untouched.
                            if (data.code != 200)
                                ToastUtils.showShort(data.msg)
                            else if (status.currentLoveState != 0) {
                                // A nonzero currentLoveState means the song was collected before
                                // the request, so success here is a cancellation. For example,
                                // state 1 sets isMyLove to 0, and a stored collectNum of 5 becomes
                                // 4.
                                ToastUtils.showShort(fragment.getString(R.string.text_cancel_collection_success))
                                // status.position indexes the adapter's items. The item is mutated
                                // in place, which is why the whole list is then redrawn with
                                // notifyDataSetChanged.
                                val currentSongInfo = fragment.mSongAdapter.items[status.position] as SelectedSongsResponse
                                currentSongInfo.isMyLove = 0
                                fragment.mSongAdapter.notifyDataSetChanged()
                                // With no stored user, the count update is skipped. Otherwise the
                                // changed user is saved back through
                                // GuitarsApp.instance.setUserInfo.
                                DataStoreUtils.userInfo?.let { user ->
                                    user.collectNum = user.collectNum - 1
                                    GuitarsApp.instance.setUserInfo(user)
                                }
                            } else {
                                // A currentLoveState of 0 means the song was not collected, so
                                // success adds it. isMyLove becomes 1, and a collectNum of 5
                                // becomes 6.
                                ToastUtils.showShort(fragment.getString(R.string.text_collection_success))
                                val currentSongInfo = fragment.mSongAdapter.items[status.position] as SelectedSongsResponse
                                currentSongInfo.isMyLove = 1
                                fragment.mSongAdapter.notifyDataSetChanged()
                                DataStoreUtils.userInfo?.let { user ->
                                    user.collectNum = user.collectNum + 1
                                    GuitarsApp.instance.setUserInfo(user)
                                }
                            }
                        }
                        is ResponseInfo<*> -> {
                            // This is the same 200 check as the BaseInfo branch, applied to the
                            // wrapper's own code and msg.
                            if (data.code != 200)
                                ToastUtils.showShort(data.msg)
                            else {
                                val info = data.data as BaseInfo
                                if (status.currentLoveState != 0) {
                                    ToastUtils.showShort(fragment.getString(R.string.text_cancel_collection_success))
                                    val currentSongInfo = fragment.mSongAdapter.items[status.position] as SelectedSongsResponse
                                    currentSongInfo.isMyLove = 0
                                    fragment.mSongAdapter.notifyDataSetChanged()
                                    DataStoreUtils.userInfo?.let { user ->
                                        user.collectNum = user.collectNum - 1
                                        GuitarsApp.instance.setUserInfo(user)
                                    }
                                } else {
                                    ToastUtils.showShort(fragment.getString(R.string.text_collection_success))
                                    val currentSongInfo = fragment.mSongAdapter.items[status.position] as SelectedSongsResponse
                                    currentSongInfo.isMyLove = 1
                                    fragment.mSongAdapter.notifyDataSetChanged()
                                    DataStoreUtils.userInfo?.let { user ->
                                        user.collectNum = user.collectNum + 1
                                        GuitarsApp.instance.setUserInfo(user)
                                    }
                                }
                            }
                        }
                        is PageResponseInfo<*> -> {
                            // PageResponseInfo is handled exactly like BaseInfo, using its own
                            // code and msg.
                            if (data.code != 200)
                                ToastUtils.showShort(data.msg)
                            else if (status.currentLoveState != 0) {
                                ToastUtils.showShort(fragment.getString(R.string.text_cancel_collection_success))
                                val currentSongInfo = fragment.mSongAdapter.items[status.position] as SelectedSongsResponse
                                currentSongInfo.isMyLove = 0
                                fragment.mSongAdapter.notifyDataSetChanged()
                                DataStoreUtils.userInfo?.let { user ->
                                    user.collectNum = user.collectNum - 1
                                    GuitarsApp.instance.setUserInfo(user)
                                }
                            } else {
                                ToastUtils.showShort(fragment.getString(R.string.text_collection_success))
                                val currentSongInfo = fragment.mSongAdapter.items[status.position] as SelectedSongsResponse
                                currentSongInfo.isMyLove = 1
                                fragment.mSongAdapter.notifyDataSetChanged()
                                DataStoreUtils.userInfo?.let { user ->
                                    user.collectNum = user.collectNum + 1
                                    GuitarsApp.instance.setUserInfo(user)
                                }
                            }
                        }
                        is ResponseBody -> {
                            // string() consumes the raw OkHttp body, so it is read once here and
                            // parsed from this copy.
                            val json = data.string()
                            val jsonData: ResponseInfo<*>? = try {
                                // The target type comes from
                                // SelectedSongFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x1.
                                // Malformed JSON yields null instead of throwing.
                                Gson().fromJson(json, SelectedSongFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x1().type)
                            } catch (e: Exception) {
                                null
                            }
                            // A null parse result compares as not equal to 200, so an unparsable
                            // body lands here. It then toasts an empty string, because msg is
                            // null.
                            if (jsonData?.code != 200)
                                ToastUtils.showShort(jsonData?.msg ?: "")
                            else {
                                val info = jsonData.data as BaseInfo?
                                if (status.currentLoveState != 0) {
                                    ToastUtils.showShort(fragment.getString(R.string.text_cancel_collection_success))
                                    val currentSongInfo = fragment.mSongAdapter.items[status.position] as SelectedSongsResponse
                                    currentSongInfo.isMyLove = 0
                                    fragment.mSongAdapter.notifyDataSetChanged()
                                    DataStoreUtils.userInfo?.let { user ->
                                        user.collectNum = user.collectNum - 1
                                        GuitarsApp.instance.setUserInfo(user)
                                    }
                                } else {
                                    ToastUtils.showShort(fragment.getString(R.string.text_collection_success))
                                    val currentSongInfo = fragment.mSongAdapter.items[status.position] as SelectedSongsResponse
                                    currentSongInfo.isMyLove = 1
                                    fragment.mSongAdapter.notifyDataSetChanged()
                                    DataStoreUtils.userInfo?.let { user ->
                                        user.collectNum = user.collectNum + 1
                                        GuitarsApp.instance.setUserInfo(user)
                                    }
                                }
                            }
                        }
                        else -> {

                        }
                    }
                } catch (e: Exception) {
                    // The exception is only printed. A toast or flag change made before the
                    // failing step stays in place.
                    e.printStackTrace()
                }
            }
            is MainStatus.SelectedSongsState -> {
                // Both states are ended before the try, so they stop whether the page succeeds,
                // fails or throws below.
                fragment.mBinding.smart.finishRefresh()
                fragment.mBinding.smart.finishLoadMore()
                // throws when the fragment is not attached
                fragment.requireContext()
                try {
                    when (val data: Any? = status.data) {
                        is BaseInfo -> {
                            // A failing code shows msg and leaves pageNum as it was.
                            if (data.code != 200)
                                ToastUtils.showShort(data.msg)
                            else {
                                val infoList = data as List<SelectedSongsResponse>
                                // When isRefresh is true, the page replaces the whole list through
                                // submitList. Otherwise addAll appends it after the items already
                                // shown.
                                if (status.isRefresh)
                                    fragment.mSongAdapter.submitList(infoList)
                                else fragment.mSongAdapter.addAll(infoList)
                                // pageNum advances only after a page is applied. From 1 it becomes
                                // 2 after the first success, while an error code or an exception
                                // leaves it at 1.
                                fragment.pageNum++
                            }
                        }
                        is ResponseInfo<*> -> {
                            if (data.code != 200)
                                ToastUtils.showShort(data.msg)
                            else {
                                // This follows the same page handling as above, reading the list
                                // from the wrapper's data field.
                                val infoList = data.data as List<SelectedSongsResponse>
                                if (status.isRefresh)
                                    fragment.mSongAdapter.submitList(infoList)
                                else fragment.mSongAdapter.addAll(infoList)
                                fragment.pageNum++
                            }
                        }
                        is PageResponseInfo<*> -> {
                            if (data.code != 200)
                                ToastUtils.showShort(data.msg)
                            else {
                                // PageResponseInfo takes the same path, and its list also comes
                                // from data.
                                val infoList = data.data as List<SelectedSongsResponse>
                                if (status.isRefresh)
                                    fragment.mSongAdapter.submitList(infoList)
                                else fragment.mSongAdapter.addAll(infoList)
                                fragment.pageNum++
                            }
                        }
                        is ResponseBody -> {
                            // The body is read once, as in the collect branch. Here the target
                            // type comes from
                            // SelectedSongFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x2.
                            val json = data.string()
                            val jsonData: ResponseInfo<*>? = try {
                                Gson().fromJson(json, SelectedSongFragmentObserveViewModelInvokeSuspendInlinedResponseResultDefaultClosure1x1x2().type)
                            } catch (e: Exception) {
                                null
                            }
                            // As in the collect branch, a body that fails to parse counts as not
                            // 200 and shows an empty toast. pageNum keeps its value.
                            if (jsonData?.code != 200)
                                ToastUtils.showShort(jsonData?.msg ?: "")
                            else {
                                val infoList = jsonData.data as List<SelectedSongsResponse>?
                                if (status.isRefresh)
                                    fragment.mSongAdapter.submitList(infoList)
                                else fragment.mSongAdapter.addAll(infoList!!)
                                fragment.pageNum++
                            }
                        }
                        else -> {

                        }
                    }
                } catch (e: Exception) {
                    // The exception is only printed. The states were already ended above, so the
                    // list keeps whatever it showed before this status.
                    e.printStackTrace()
                }
            }
            else -> {

            }
        }
    }
}
