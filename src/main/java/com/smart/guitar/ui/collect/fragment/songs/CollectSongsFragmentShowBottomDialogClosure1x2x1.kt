/*
 * Fires one song-description request for the selected response's id as a suspend block taking a
 * CoroutineScope, showing a short download-failure toast if the request throws. The result is
 * collected but discarded, so only the request's side effects matter.
 */
package com.smart.guitar.ui.collect.fragment.songs

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.retrofit.SelectedSongsResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Implementing the suspend function type lets an instance be passed wherever a coroutine block
 * with a CoroutineScope receiver is expected.
 */
internal class CollectSongsFragmentShowBottomDialogClosure1x2x1(
    private val response: SelectedSongsResponse,
    private val fragment: CollectSongsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flow is cold and emits exactly once, so the request only starts when collectLatest
        // subscribes.
        flow {
            emit(
                MainRepository(RetrofitNetwork.networkService).getGuiMusicDesc(response.id.toString())
            )
        }.catch {
            // An exception ends the flow here after the toast, so collection completes without
            // receiving any item.
            ToastUtils.showShort(fragment.getString(R.string.text_download_fail))
        }.flowOn(Dispatchers.IO).flowOn(Dispatchers.Main)
            .collectLatest {
                // The response body is not used; only the request is triggered.
            }
    }
}
