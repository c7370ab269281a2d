/*
 * Reacts to a BaseInfo reply: code 200 removes the adapter row at the saved position, and any
 * other code changes nothing.
 */
package com.smart.guitar.ui.collect.fragment.list

import com.smart.guitar.data.retrofit.BaseInfo

internal class CollectSongListFragmentShowBottomDialogClosure1x2x1x2(
    private val fragment: CollectSongListFragment,
    private val position: Int
) : suspend (BaseInfo) -> Unit {

    override suspend fun invoke(it: BaseInfo) {
        if (it.code == 200) {
            fragment.mAdapter.removeAt(position)
        }
    }
}
