/*
 * Turns the two sing-history paging intents into repository requests: each handler wraps one
 * repository call in a single-value flow and passes it to ViewModelUtils.mainRequestDataForFlow,
 * whose lambda packs the result and the caller's isRefresh flag into a MainStatus. Every other
 * MainIntents value is ignored, and the state starts as IDLE.
 */
package com.smart.guitar.ui.record.viewmodel

import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseViewModel
import kotlinx.coroutines.flow.flow

class PlaySingRecordsViewModel(val mainRepository: MainRepository) :
    BaseViewModel<MainIntents, MainStatus>() {
    override fun initialState(): MainStatus =
        MainStatus.IDLE


    override fun handleIntent(intent: MainIntents) {
        // Any intent other than these two reaches the empty else branch and triggers no request
        // and no state change.
        when (intent) {
            is MainIntents.GetRecentSingIntent -> {
                recentSing(intent.pageNum, intent.isRefresh)
            }
            is MainIntents.EveryoneSing -> {
                getEveryoneSing(intent.pageNum, intent.isRefresh)
            }
            else -> {

            }
        }

    }

    private fun getEveryoneSing(page: Int, isRefresh: Boolean) {
        val requestFlow = flow {
            emit(mainRepository.getEveryoneSing(page, 1))
        }
        // The isRefresh flag is captured by the lambda and copied unchanged into the resulting
        // status.
        ViewModelUtils.mainRequestDataForFlow(this, false, request = requestFlow) {
            MainStatus.EveryoneSing(it, isRefresh)
        }
    }

    /**
     * 获取最近练唱记录
     */
    private fun recentSing(pageNum: Int, isRefresh: Boolean) {
        val requestFlow = flow {
            emit(mainRepository.recentSing(pageNum))
        }
        ViewModelUtils.mainRequestDataForFlow(this, false, request = requestFlow) {
            MainStatus.GetRecentSingStatus(it, isRefresh)
        }
    }
}
