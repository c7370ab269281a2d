/*
 * Turns song-list intents into repository requests and maps each result to a MainStatus state.
 * handleIntent sends each intent kind to a private method. That method wraps one repository call
 * in a flow and passes it to ViewModelUtils.mainRequestDataForFlow, along with a lambda that
 * builds the matching state. Other intents are ignored.
 */
package com.smart.guitar.ui.main.fragment.music.fragment

import androidx.lifecycle.viewModelScope
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SelectedSongViewModel : BaseViewModel<MainIntents, MainStatus>() {

    /**
     * Created on first use, so the network service is not touched until an intent needs it.
     */
    private val mainRepository by lazy {
        MainRepository(RetrofitNetwork.networkService)
    }

    override fun handleIntent(intent: MainIntents) {
        when (intent) {
            is MainIntents.SelectedSongsIntent -> selectedSongs(
                intent.tab,
                intent.page,
                intent.type,
                intent.isRefresh
            )
            is MainIntents.SelectedSongsTwoIntent -> getSelectedSongs()
            is MainIntents.CollectSongsIntent -> collectSong(intent.musicId, intent.currentLoveState,intent.position)
            else -> {}
        }
    }


    //收藏
    private fun collectSong(musicId: String, currentLoveState: Int,position:Int) {
        ViewModelUtils.mainRequestDataForFlow(
            this, false, flow {
                emit(mainRepository.collectMusic(musicId))
            }

        ) {
            // The previous love state and list position are passed through unchanged with the
            // response.
            MainStatus.CollectSongsState(it, currentLoveState,position)
        }
    }

    private fun getSelectedSongs() {
        ViewModelUtils.mainRequestDataForFlow(this, false, flow {
            emit(mainRepository.selectListOrderByRd())
        }) {
            MainStatus.SelectedSongsTwoState(it)

        }
    }

    /**
     * tab
     *      * 0 : 大家都在唱
     *      * 2 : 我的收藏
     *      * 其他 : 我的歌曲
     */
    private fun selectedSongs(tab: Int, page: Int, type: Int, isRefresh: Boolean) {
        // Only this request runs inside viewModelScope.launch, where the bare this names the
        // coroutine scope, so the ViewModel is passed as this@SelectedSongViewModel.
        this.viewModelScope.launch {
            ViewModelUtils.mainRequestDataForFlow(this@SelectedSongViewModel, false, flow {
                emit(
                    when (tab) {
                        0 -> mainRepository.getEveryoneSing(page, type)
                        2 -> mainRepository.getMyFavorite(page, type)
                        else -> mainRepository.getMyMusic(page, type)
                    }
                )
            }) {
                MainStatus.SelectedSongsState(tab, it, isRefresh)
            }
        }
    }

    /**
     * Starts as IDLE before any intent is handled.
     */
    override fun initialState(): MainStatus =  MainStatus.IDLE
}
