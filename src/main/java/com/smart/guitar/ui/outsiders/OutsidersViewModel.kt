/*
 * Turns user-info and music-list intents into repository requests, each wrapped in a cold flow
 * that emits one response. Each flow goes to ViewModelUtils.mainRequestDataForFlow together with a
 * lambda that wraps the result in a MainStatus. The status starts as IDLE.
 */
package com.smart.guitar.ui.outsiders

import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.UserInfo
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseViewModel
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

class OutsidersViewModel(val mainRepository: MainRepository) : BaseViewModel<MainIntents, MainStatus>() {

    override fun initialState(): MainStatus = MainStatus.IDLE

    override fun handleIntent(intent: MainIntents) {
        // Any MainIntents type other than these two matches no branch and is ignored.
        when {
            intent is MainIntents.GetUserInfoIntent -> {
                getUserInfo(intent.userId)
            }

            intent is MainIntents.MyMusic -> {
                getMyMusic(intent.pageNum, intent.userId, intent.isRefresh)
            }
        }
    }

    private fun getMyMusic(pageNum: Int, userId: String?, refresh: Boolean) {
        // The flow is cold, so the repository call runs only when the helper collects it. The
        // refresh flag is never sent to the repository; it is only carried into the resulting
        // MyMusic status.
        val resultFlow = flow<ResponseBody> {
            // The second argument is fixed at 0 on every call.
            emit(mainRepository.getMyMusic(pageNum, 0, userId))
        }
        with(ViewModelUtils) {
            mainRequestDataForFlow(false, resultFlow, {
                MainStatus.MyMusic(refresh, it)
            })
        }
    }

    private fun getUserInfo(userId: String?) {
        val resultFlow = flow<ResponseInfo<UserInfo>> {
            emit(mainRepository.getUserInfo(userId))
        }
        with(ViewModelUtils) {
            mainRequestDataForFlow(false, resultFlow, {
                MainStatus.GetUserInfoState(it)
            })
        }
    }
}
