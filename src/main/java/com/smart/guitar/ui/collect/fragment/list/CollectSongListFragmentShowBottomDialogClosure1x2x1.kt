/*
 * Coroutine body for one list row: reads the adapter item at the captured position, sends its id
 * to the play-list collect call, and passes errors and results to two companion handlers.
 */
package com.smart.guitar.ui.collect.fragment.list

import com.smart.guitar.data.retrofit.CollectSongListResponse
import com.smart.guitar.utils.CollectUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal class CollectSongListFragmentShowBottomDialogClosure1x2x1(
    private val fragment: CollectSongListFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The item at position must exist and be a CollectSongListResponse, or the lookup or cast
        // throws before any request is made.
        CollectUtils.collectPlayList(
            (fragment.mAdapter.items[position] as CollectSongListResponse).id.toString()
        ).flowOn(Dispatchers.IO)
            .flowOn(Dispatchers.Main)
            .catch(CollectSongListFragmentShowBottomDialogClosure1x2x1x1())
            .collectLatest(CollectSongListFragmentShowBottomDialogClosure1x2x1x2(fragment, position))
    }
}
