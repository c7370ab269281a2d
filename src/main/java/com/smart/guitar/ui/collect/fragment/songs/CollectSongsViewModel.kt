/*
 * Maps collection-screen intents to network requests. handleIntent sends each recognised intent to
 * a private method, which wraps one repository call in a single-emission flow. It then hands the
 * flow to ViewModelUtils.mainRequestDataForFlow with a mapper that packs the response and the
 * intent's extra fields into a MainStatus. State starts at IDLE.
 */
package com.smart.guitar.ui.collect.fragment.songs

import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseViewModel

import kotlinx.coroutines.flow.flow

class CollectSongsViewModel : BaseViewModel<MainIntents, MainStatus>() {
    /**
     * Lazy, so the repository is built on the first request and then shared by both request
     * methods.
     */
    private val mainRepository by lazy {
        MainRepository(RetrofitNetwork.networkService)
    }


    override fun handleIntent(intent: MainIntents) {
        // Only these two intent types start work; any other intent is ignored without a status
        // change.
        if (intent is MainIntents.GetCollectionSongsIntents) {
            getCollectionSongs(intent.pageNum, intent.isRefresh)
        } else if (intent is MainIntents.CollectSongsIntent) {
            collectSong(intent.musicId, intent.currentLoveState, intent.position)
        }
    }

    private fun collectSong(musicId: String, currentLoveState: Int, position: Int) {
        with(ViewModelUtils) {
            mainRequestDataForFlow(
                false,
                flow {
                    emit(mainRepository.collectMusic(musicId))
                }, {
                    // currentLoveState and position are copied unchanged from the intent into the
                    // status beside the response.
                    MainStatus.CollectSongsState(it, currentLoveState, position)
                })
        }
    }

    private fun getCollectionSongs(pageNum: Int, isRefresh: Boolean) {
        with(ViewModelUtils) {
            mainRequestDataForFlow(
                false,
                flow { emit(mainRepository.getMyFavorite(pageNum, 0)) }, {
                    MainStatus.GetCollectionSongsStatus(it, isRefresh)
                })
        }
    }

    override fun initialState(): MainStatus {
        // Returned as the starting status before any intent has been handled.
        return MainStatus.IDLE
    }
}
