/*
 * Turns MainIntents from the music screen into repository calls whose results become MainStatus
 * states. handleIntent dispatches on the intent type. Each handler wraps one repository call in a
 * flow and passes it to mainRequestDataForFlow with loading hidden, mapping the response into a
 * state. The repository is built on first use from the shared network service.
 */
package com.smart.guitar.ui.main.fragment.music

import androidx.lifecycle.viewModelScope
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.utils.ViewModelUtils.mainRequestDataForFlow
import com.smart.lib_base.BaseViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MusicViewModel : BaseViewModel<MainIntents, MainStatus>() {

    var pageNum = 1

    var type = 0
    var mFunType = 0


    internal val mainRepository: MainRepository by lazy { MainRepository(RetrofitNetwork.networkService) }

    override fun initialState(): MainStatus = MainStatus.IDLE

    override fun handleIntent(intent: MainIntents) {
        when (intent) {
            is MainIntents.SelectedSongsIntent -> {
                // The intent's tab is passed as type, which picks the endpoint, and the intent's
                // type is passed on as state.
                selectedSongs(
                    intent.tab,
                    intent.page,
                    intent.type,
                    intent.isRefresh,
                )
            }

            is MainIntents.CollectSongsIntent -> {
                collectSong(
                    intent.musicId
                )
            }

            is MainIntents.SelectedSongsTwoIntent -> {
                getSelectedSongs()
            }

            else -> {}
        }
    }

    private fun getSelectedSongs() {
        // The flow is cold, so selectListOrderByRd runs only when the flow is collected.
        val flow = flow {
            emit(mainRepository.selectListOrderByRd())
        }

        mainRequestDataForFlow(
            showLoading = false,
            request = flow,
            successCallback = {
                MainStatus.SelectedSongsTwoState(it)
            }
        )
    }

    private fun collectSong(musicId: String) {
        val flow = flow {
            emit(mainRepository.collectMusic(musicId))
        }
    }


    private fun selectedSongs(
        type: Int,
        page: Int,
        state: Int,
        isRefresh: Boolean
    ) {
        // Unlike getSelectedSongs, this request runs inside viewModelScope.launch, so it is
        // cancelled along with the ViewModel.
        viewModelScope.launch {
            val flow = flow {
                // A type of 0 calls getEveryoneSing and 2 calls getMyFavorite. Any other value,
                // for example 1 or -1, falls through to getMyMusic.
                when (type) {
                    0 -> {
                        emit(mainRepository.getEveryoneSing(page, state))
                    }

                    2 -> {
                        emit(mainRepository.getMyFavorite(page, state))
                    }

                    else -> {
                        emit(mainRepository.getMyMusic(page, state))
                    }
                }
            }

            mainRequestDataForFlow(
                showLoading = false,
                request = flow,
                successCallback = { data ->
                    MainStatus.SelectedSongsState(
                        type,
                        data,
                        isRefresh
                    )
                }
            )
        }
    }

}
