package com.smart.guitar.ui.song

import com.smart.guitar.data.retrofit.SelectedSongsResponse
import com.smart.guitar.utils.CollectUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

// Sends the collect request for a single song and hands the result to the list item at the given position.
internal class SongListActivityInitViewClosure1x3x3x1(
    private val newInfo: SelectedSongsResponse,
    private val activity: SongListActivity,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request runs on Dispatchers.IO. The catch handler keeps upstream errors from
        // reaching the collector, and collectLatest cancels handling of an earlier result once a
        // newer one arrives.
        CollectUtils.collectMusic(newInfo.id.toString())
            .flowOn(Dispatchers.IO)
            .flowOn(Dispatchers.Main)
            .catch(SongListActivityInitViewClosure1x3x3x1x1())
            .collectLatest(SongListActivityInitViewClosure1x3x3x1x2(newInfo, activity, position))
    }
}
