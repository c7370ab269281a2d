/*
 * Turns search-screen intents into repository calls and posts the resulting UI states. Each
 * handler wraps a single repository call in a flow and passes it to requestDataForFlow, along with
 * a mapper from the response to a SearchStatus. For each request, the UI first receives a Loading
 * state, then either the success state or an Error, and finally IDLE. The repository is shared by
 * all three requests and is built only on first use.
 */
package com.smart.guitar.ui.search

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.smart.guitar.data.mvi.SearchIntents
import com.smart.guitar.data.mvi.SearchStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.lib_base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel<SearchIntents, SearchStatus>() {
    override fun initialState(): SearchStatus = SearchStatus.IDLE

    /**
     * Lazy, so the network service is not touched until the first intent needs it; every later
     * request reuses the same instance.
     */
    private val mainRepository = lazy {
        MainRepository(RetrofitNetwork.networkService)
    }

    override fun handleIntent(intent: SearchIntents) {
        when (intent) {
            is SearchIntents.SelectedSongsTwoIntent -> {
                selectedSongsTwo()
            }

            is SearchIntents.Search -> {
                search(intent.content)
            }

            is SearchIntents.CollectSongsIntent -> {
                // The current love state and list position are not sent to the server; they are
                // carried through so the result state can tell the UI which row to update.
                collectSongs(intent.musicId, intent.currentLoveState, intent.position)
            }
        }
    }

    private fun collectSongs(musicId: String, currentLoveState: Int, pos: Int) {
        val collectSongFlow = flow {
            val result = mainRepository.value.collectMusic(musicId)
            emit(result)
        }

        requestDataForFlow(showLoading = false, request = collectSongFlow, successCallback = { baseInfo ->
            SearchStatus.CollectSongsState(baseInfo, currentLoveState, pos)
        })
    }

    private fun search(guiName: String) {
        val searchFlow = flow {
            val searchResponse = mainRepository.value.findGuiMusicList(guiName)
            emit(searchResponse)
        }
        requestDataForFlow(showLoading = false, request = searchFlow, successCallback = { searchResponse ->
            SearchStatus.Search(searchResponse)
        })
    }

    /**
     * 查询已点歌曲列表
     */
    private fun selectedSongsTwo() {
        val selectSongTowFlow = flow {
            val response = mainRepository.value.selectListOrderByRd()
            emit(response)
        }
        requestDataForFlow(showLoading = false, request = selectSongTowFlow, successCallback = { selectSongTwo ->
            SearchStatus.SelectedSongsTwoState(selectSongTwo)
        })
    }

    /**
     * Runs [request] off the main thread, posts loading / error / idle states and
     * maps each emitted value to a UI state through [successCallback].
     */
    fun <T> BaseViewModel<SearchIntents, SearchStatus>.requestDataForFlow(
        showLoading: Boolean = true,
        request: Flow<T>,
        successCallback: (T) -> SearchStatus,
        failCallback: (Any) -> SearchStatus = { SearchStatus.Error(it.toString(), 0) }
    ): Job {
        // Each call starts its own coroutine and returns its Job, so concurrent intents run
        // independently.
        return viewModelScope.launch {
            // The first flowOn moves the repository call to Dispatchers.Default; the later
            // flowOn(Main) covers onStart and catch.
            request.distinctUntilChanged()
                .flowOn(Dispatchers.Default)
                .onStart {
                    sendUiState(SearchStatus.Loading(showLoading))
                }
                .catch { e ->
                    Log.e("ViewModelUtils", "requestDataForFlow: $e")
                    // The failure mapper receives the message string, not the exception, so the
                    // default mapping produces Error(message, 0).
                    sendUiState(failCallback(e.localizedMessage ?: "unknown error"))
                }
                .flowOn(Dispatchers.Main)
                .onCompletion {
                    // Because catch swallows the failure, the flow still completes normally, so
                    // IDLE follows both the success and the error states.
                    sendUiState(SearchStatus.IDLE)
                }
                .collectLatest {
                    sendUiState(successCallback(it))
                }
        }
    }
}
