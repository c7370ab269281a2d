/*
 * Turns list intents into network requests and UI states. handleIntent routes each supported
 * intent to a private method. That method wraps one repository call in a cold flow and hands it to
 * ViewModelUtils.mainRequestDataForFlow with a mapper that builds the resulting MainStatus. State
 * starts as IDLE.
 */
package com.smart.guitar.ui.collect.fragment.list

import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseViewModel
import kotlinx.coroutines.flow.flow

class CollectSongsListViewModel(val mainRepository: MainRepository) :
    BaseViewModel<MainIntents, MainStatus>() {
    override fun initialState(): MainStatus {
        return MainStatus.IDLE
    }

    /**
     * Any intent other than these two is ignored, so no request is made and the state does not
     * change.
     */
    override fun handleIntent(intent: MainIntents) {
        when (intent) {
            is MainIntents.GetMyLoveMusicTypeIntent -> {
                getCollectionSongs(
                    intent.pageNum,
                    intent.isRefresh
                )
            }
            is MainIntents.CollectSongListIntent -> {
                collectSongList(
                    intent.musicTypeId,
                    intent.currentLoveState,
                    intent.position
                )
            }
            else -> {}
        }
    }

    /**
     * Only musicTypeId is sent to the server; currentLoveState and position are carried into
     * CollectSongListState so the receiver can tell which row and prior state the reply belongs
     * to.
     */
    private fun collectSongList(musicTypeId: String, currentLoveState: Int, position: Int) {
        with(ViewModelUtils) {
            this@CollectSongsListViewModel.mainRequestDataForFlow(
                false,
                request = flow { emit(mainRepository.collectPlayList(musicTypeId)) },
                successCallback = {
                    MainStatus.CollectSongListState(
                        it,
                        currentLoveState = currentLoveState,
                        position = position
                    )
                }
            )
        }
    }

    /**
     * pageNum is the only value sent; isRefresh is carried unchanged into GetMyLoveMusicTypeState
     * along with the result.
     */
    private fun getCollectionSongs(pageNum: Int, isRefresh: Boolean) {
        with(ViewModelUtils) {
            this@CollectSongsListViewModel.mainRequestDataForFlow(
                false,
                request = flow { emit(mainRepository.myLoveMusicType(pageNum)) },
                successCallback = { MainStatus.GetMyLoveMusicTypeState(it, isRefresh) }
            )
        }
    }
}
