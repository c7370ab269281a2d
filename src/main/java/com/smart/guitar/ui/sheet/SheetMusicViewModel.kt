/*
 * Holds the sheet-music screen's MVI state, starting at IDLE, and turns MusicScoreListIntent into
 * a repository request whose result becomes MusicScoreListState.
 */
package com.smart.guitar.ui.sheet

import com.smart.guitar.data.mvi.MusicScoreIntents
import com.smart.guitar.data.mvi.MusicScoreStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseViewModel
import kotlinx.coroutines.flow.flow

class SheetMusicViewModel(val mainRepository: MainRepository) :
    BaseViewModel<MusicScoreIntents, MusicScoreStatus>() {
    override fun initialState(): MusicScoreStatus {
        return MusicScoreStatus.IDLE
    }

    override fun handleIntent(intent: MusicScoreIntents) {
        // Intents other than the list request are ignored.
        when (intent) {
            is MusicScoreIntents.MusicScoreListIntent -> {
                getMusicScoreList()
            }
            else -> {}
        }
    }

    private fun getMusicScoreList() {
        // The flow is cold, so the repository call runs only when the flow is collected, and it
        // emits a single result.
        val flow = flow {
            emit(mainRepository.getGuiMusicList(1))
        }
        // The with block brings ViewModelUtils' member extension into scope so it can be called on
        // this ViewModel.
        with(ViewModelUtils) {
            this@SheetMusicViewModel.musicScoreRequestDataForFlow(
                true,
                flow,
                { MusicScoreStatus.MusicScoreListState(it) }
            )
        }
    }
}
