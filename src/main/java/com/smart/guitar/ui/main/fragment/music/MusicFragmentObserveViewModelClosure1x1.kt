/*
 * Reacts to each MainStatus delivered to a MusicFragment: only a SelectedSongsTwoState does
 * anything, its response is checked through ViewModelUtils.responseResult, and on success the song
 * list is handed to the fragment's adapter.
 */
package com.smart.guitar.ui.main.fragment.music

import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.SelectedSongsResponseTwo
import com.smart.guitar.utils.ViewModelUtils

internal class MusicFragmentObserveViewModelClosure1x1(private val fragment: MusicFragment) :
    suspend (MainStatus) -> Unit {

    override suspend fun invoke(mainStatus: MainStatus) {
        when (mainStatus) {
            is MainStatus.SelectedSongsState -> {
            }
            is MainStatus.SelectedSongsTwoState -> {
                // requireContext throws if the fragment is not attached, so this must only run
                // while the fragment is attached.
                ViewModelUtils.responseResult<List<SelectedSongsResponseTwo>>(
                    fragment.requireContext(),
                    mainStatus.data,
                    successCallback = {
                        fragment.mSelectedSongsAdapter.submitList(it)
                    })
            }
            is MainStatus.Error -> {
            }
            else -> {}
        }
    }
}
