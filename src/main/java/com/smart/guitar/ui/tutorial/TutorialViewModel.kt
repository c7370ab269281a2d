/*
 * Turns tutorial intents into network requests and publishes their results as MainStatus values.
 * Each handled intent builds a cold flow that emits the result of one repository call.
 * ViewModelUtils.mainRequestDataForFlow then runs that flow and wraps the result in the matching
 * state. All calls share one repository, which is built on first use.
 */
package com.smart.guitar.ui.tutorial

import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.NetworkService
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.retrofit.TutorialZoneInfo
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseViewModel
import kotlinx.coroutines.flow.flow

class TutorialViewModel : BaseViewModel<MainIntents, MainStatus>() {

    /**
     * Built lazily, so getService is first called only when an intent needs the repository.
     */
    private val mMainRepository by lazy {
        MainRepository(RetrofitNetwork.getService(NetworkService::class.java))
    }

    override fun handleIntent(intent: MainIntents) {
        // Any MainIntents other than these three is ignored here.
        when (intent) {
            is MainIntents.TutorialZoneIntent -> getTutorialZoneInfo(intent.type)
            is MainIntents.TutorialsTypeIntent -> getTutorialTypeList()
            is MainIntents.TutorialStartWatchIntent -> startWatch(intent.info)
            else -> {}
        }
    }

    private fun startWatch(info: TutorialZoneInfo) {
        // The builder is cold, so the call runs only when the flow is collected; the id is sent as
        // a string.
        val flow = flow { emit(mMainRepository.tutorialStartWatch(info.id.toString())) }
        ViewModelUtils.mainRequestDataForFlow(this, true, flow) { data ->
            MainStatus.TutorialStartWatchState(data)
        }
    }

    private fun getTutorialTypeList() {
        val flow = flow {
            emit(mMainRepository.getTutorialsType())
        }
        ViewModelUtils.mainRequestDataForFlow(this, true, flow) { data ->
            MainStatus.TutorialsTypeState(data)
        }
    }

    private fun getTutorialZoneInfo(type: Int) {
        val flow = flow {
            emit(mMainRepository.getAListOfTutorials(type))
        }
        // This request passes false where the other two pass true. The requested type goes into
        // TutorialZoneState next to the returned data.
        ViewModelUtils.mainRequestDataForFlow(this, false, flow) { data ->
            MainStatus.TutorialZoneState(type, data)
        }
    }

    override fun initialState(): MainStatus = MainStatus.IDLE
}
