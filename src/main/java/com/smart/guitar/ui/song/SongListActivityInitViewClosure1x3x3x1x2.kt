/*
 * Handles the BaseInfo reply to one song's collect toggle. On code 200 it flips that song's
 * isMyLove between 0 and 1, shows the matching toast and redraws that row in the activity's
 * songAdapter, while any other code changes nothing.
 */
package com.smart.guitar.ui.song

import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.SelectedSongsResponse

/*
*   歌曲收藏状态切换
* */
internal class SongListActivityInitViewClosure1x3x3x1x2(
    private val info: SelectedSongsResponse,
    private val activity: SongListActivity,
    private val position: Int,
) : suspend (BaseInfo) -> Unit {

    override suspend fun invoke(it: BaseInfo) {
        if (it.code == 200) {
            val text: String
            // Any nonzero value counts as collected and is reset to 0.
            if (info.isMyLove == 0) {
                info.isMyLove = 1
                text = activity.getString(R.string.text_collection_success)
            } else {
                info.isMyLove = 0
                text = activity.getString(R.string.text_cancel_collection_success)
            }
            ToastUtils.showShort(text)
            activity.songAdapter.notifyItemChanged(position)
        }
    }
}
