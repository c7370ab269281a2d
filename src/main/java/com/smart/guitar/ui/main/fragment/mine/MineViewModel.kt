/*
 * Turns profile-screen intents into repository requests and publishes each result as a MainStatus.
 * handleIntent sends the user-info, recent-songs and about-us intents to private methods and
 * ignores every other intent. Each method wraps one repository call in a flow and passes it to
 * ViewModelUtils.mainRequestDataForFlow with a callback that maps the response to its status.
 */
package com.smart.guitar.ui.main.fragment.mine

import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.AboutUsInfo
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.RecentSingInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.UserInfo
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseViewModel
import kotlinx.coroutines.flow.flow

class MineViewModel(val mainRepository: MainRepository) :
    BaseViewModel<MainIntents, MainStatus>() {

    /**
     * Observers see IDLE until the first request produces a status.
     */
    override fun initialState(): MainStatus {
        return MainStatus.IDLE
    }

    override fun handleIntent(intent: MainIntents) {
        when (intent) {
            is MainIntents.GetUserInfoIntent -> {
                getUserInfo()
            }

            is MainIntents.GetRecentSingIntent -> {
                // isRefresh is not used by the request; it is copied into GetRecentSingStatus next
                // to the page result.
                recentSing(intent.pageNum, intent.isRefresh)
            }

            is MainIntents.AboutUs -> {
                aboutUs()
            }

            else -> {}
        }
    }

    private fun aboutUs() {
        // The flow is cold, so the repository call only runs when mainRequestDataForFlow collects
        // it.
        ViewModelUtils.mainRequestDataForFlow(this, false, flow {
            emit(mainRepository.aboutUs())
        }, successCallback = {
            MainStatus.AboutUs(it)
        })
    }

    private fun recentSing(pageNum: Int, isRefresh: Boolean) {
        ViewModelUtils.mainRequestDataForFlow(this, false, flow {
            emit(mainRepository.recentSing(pageNum))
        }, successCallback = { MainStatus.GetRecentSingStatus(it, isRefresh) })
    }

    private fun getUserInfo() {
        ViewModelUtils.mainRequestDataForFlow(this, false, flow {
            emit(mainRepository.getUserInfo())
        }, successCallback = { MainStatus.GetUserInfoState(it) })
    }
}
