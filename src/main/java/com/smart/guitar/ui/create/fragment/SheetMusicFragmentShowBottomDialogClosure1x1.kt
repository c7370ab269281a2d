/*
 * Delete callback for a single sheet-music row: it sends a DeleteSheet intent with the id
 * converted to a string and the row's adapter position.
 */
package com.smart.guitar.ui.create.fragment

import com.smart.guitar.data.mvi.MusicScoreIntents
import com.smart.guitar.dialog.DeleteTrackCallback

/**
 * 删除乐谱回调：向 ViewModel 发送删除指定乐谱的意图
 */
class SheetMusicFragmentShowBottomDialogClosure1x1 internal constructor(
    private val owner: SheetMusicFragment,
    private val id: Int,
    private val position: Int
) : DeleteTrackCallback {
    override fun delete() {
        owner.mViewModel.sendUiIntent(MusicScoreIntents.DeleteSheet(id.toString(), position))
    }
}
