/*
 * Turns MainIntents into song-list requests and publishes the results as MainStatus, starting from
 * IDLE. Only SelectedSongsIntent starts a request. It fetches one page through the lazily built
 * repository inside viewModelScope, then wraps the response in SelectedSongsState together with
 * the tab and refresh flag taken from the intent.
 */
package com.smart.guitar.ui.hot

import androidx.lifecycle.viewModelScope
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.utils.ViewModelUtils.mainRequestDataForFlow
import com.smart.lib_base.BaseViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class HitSongViewModel : BaseViewModel<MainIntents, MainStatus>() {

    /**
     * The repository is built on the first request, not when the ViewModel is constructed.
     */
    private val mainRepository: MainRepository by lazy {
        MainRepository(RetrofitNetwork.networkService)
    }

    override fun initialState(): MainStatus =
        MainStatus.IDLE

    override fun handleIntent(intent: MainIntents) {
        // Any intent other than SelectedSongsIntent goes to the empty else branch and causes no
        // request and no state change.
        when (intent) {
            is MainIntents.SelectedSongsIntent -> selectedSongs(
                intent.tab,
                intent.page,
                intent.type,
                intent.isRefresh
            )
            else -> {}
        }
    }

    /**
     * The intent's tab arrives here as type and the intent's type as state. Only page and state
     * are sent to getEveryoneSing; type and isRefresh are simply copied into the resulting state.
     */
    private fun selectedSongs(type: Int, page: Int, state: Int, isRefresh: Boolean) {
        // The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            mainRequestDataForFlow(false, flow {
                emit(mainRepository.getEveryoneSing(page, state))
            }) {
                // Builds the result state from the repository response passed in as it.
                MainStatus.SelectedSongsState(
                    type,
                    it,
                    isRefresh
                )
            }
        }
    }
}
