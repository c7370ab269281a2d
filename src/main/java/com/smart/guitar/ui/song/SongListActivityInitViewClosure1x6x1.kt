/*
 * Toggles whether the held song list is marked as loved. It sends a collect-playlist request with
 * the list's id, and on response code 200 flips isMyLove between 0 and 1, swapping the love icon
 * and showing a matching toast. Errors from the flow go to an empty catch, so a failed request
 * leaves the flag and the icon unchanged.
 */
package com.smart.guitar.ui.song

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.databinding.ActivitySongListBinding
import com.smart.guitar.utils.CollectUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

// Toggles the favourite state of the current song list and updates the love icon.
internal class SongListActivityInitViewClosure1x6x1(
    private val activity: SongListActivity,
    private val binding: ActivitySongListBinding,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is sent when mSelectedSongsResponseTwo is null.
        activity.mSelectedSongsResponseTwo?.let {
            CollectUtils.collectPlayList(activity.mSelectedSongsResponseTwo?.id.toString())
                .flowOn(Dispatchers.IO)
                .flowOn(Dispatchers.Main)
                .catch {

                }
                .collectLatest {
                    if (it.code ==200){
                        // Only 0 counts as not loved; any other value, such as 1, takes the else
                        // branch and is reset to 0.
                        if (activity.mSelectedSongsResponseTwo?.isMyLove == 0) {
                            activity.mSelectedSongsResponseTwo?.isMyLove = 1
                            binding.ivLove.setImageResource(R.mipmap.icon_love_p)
                            ToastUtils.showShort(activity.getString(R.string.text_collection_success))
                        } else {
                            activity.mSelectedSongsResponseTwo?.isMyLove = 0
                            binding.ivLove.setImageResource(R.mipmap.icon_love_n)
                            ToastUtils.showShort(activity.getString(R.string.text_cancel_collection_success))
                        }
                    }
                }
        }
    }
}
