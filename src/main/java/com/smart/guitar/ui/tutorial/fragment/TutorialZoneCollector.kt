/*
 * Feeds the fragment's adapter from ui states that carry a zone load result for this fragment's
 * zone, ignoring every other state.
 */
package com.smart.guitar.ui.tutorial.fragment

import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.TutorialZoneInfo
import com.smart.guitar.utils.ViewModelUtils
import kotlinx.coroutines.flow.FlowCollector

class TutorialZoneCollector(private val fragment: TutorialFragment) :
    FlowCollector<MainStatus> {

    override suspend fun emit(value: MainStatus) {
        when(value) {
            is MainStatus.TutorialZoneState -> {
                // The view model is shared, so skip states meant for other zones
                if (value.zoneType!=fragment.mTutorialZoneTypeInfo.value.toInt())
                    return
                // The list reaches submitList only through successCallback; responseResult
                // receives the context along with the wrapped response.
                ViewModelUtils.responseResult<List<TutorialZoneInfo>>(fragment.requireContext(), value.info, successCallback = {
                    fragment.mVideoAdapter.submitList(it)
                })
            }
            else -> {}
        }
    }
}
