/*
 * Turns MainIntents into song-list requests. A GetSongList intent fetches one page of songs for a
 * music type from the repository, wraps it in a flow and hands it to ViewModelUtils. The result is
 * mapped into MainStatus.GetSongList, which carries the isRefresh flag so the view can tell a
 * refresh from a next page. All other intents are ignored.
 */
package com.smart.guitar.ui.song

import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseViewModel
import kotlinx.coroutines.flow.flow

class SongListViewModel(val mainRepository: MainRepository) :
    BaseViewModel<MainIntents, MainStatus>() {

    override fun handleIntent(intent: MainIntents) {
        when (intent) {
            is MainIntents.GetSongList -> {
                val pararms = intent
                getSongList(pararms.musicType, pararms.pageNum, pararms.isRefresh)
            }

            else -> {
            }
        }
    }

    override fun initialState(): MainStatus {
        return MainStatus.IDLE
    }

    private fun getSongList(musicType: Int, pageNum: Int, isRefresh: Boolean) {

        val flowA = flow {
            // The repository call runs only when this cold flow is collected, not when it is
            // built.
            emit(mainRepository.getMusicByType(musicType, pageNum))
        }
        with(ViewModelUtils) {
            mainRequestDataForFlow(false, flowA, {
                MainStatus.GetSongList(it, isRefresh)
            })
        }
    }
}
