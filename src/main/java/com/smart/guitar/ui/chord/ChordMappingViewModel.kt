/*
 * Handles the chord mapping screen's intents. DefaultChordMapping sends a fixed hex-encoded byte
 * message through the shared MIDI manager, GetPlayConfigHxys fetches play configuration from the
 * repository via ViewModelUtils, and any other intent is ignored. It also relays refresh taps as a
 * LiveData of the tapped page index.
 */
package com.smart.guitar.ui.chord

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.utils.ViewModelUtils
import com.smart.lib_base.BaseViewModel
import com.smart.lib_base.utils.Utils
import kotlinx.coroutines.flow.flow

class ChordMappingViewModel(val mainRepository: MainRepository) :
    BaseViewModel<MainIntents, MainStatus>() {

    /**
     * Kept private so that only triggerButtonClick can post; observers read the read-only
     * refreshClickEvent.
     */
    private val _refreshClickEvent = MutableLiveData<Int>()
    val refreshClickEvent: LiveData<Int> = _refreshClickEvent

    fun triggerButtonClick(type: Int) {
        // setValue must run on the main thread, and it notifies observers even when the same index
        // is set twice.
        _refreshClickEvent.value = type
    }


    override fun initialState(): MainStatus {
        return MainStatus.IDLE
    }

    override fun handleIntent(intent: MainIntents) {
        when (intent) {
            is MainIntents.GetPlayConfigHxys -> {
                getPlayConfigHxys()
            }
            is MainIntents.DefaultChordMapping -> {
                sendDefaultMappingCmd()
            }
            else -> {}
        }
    }

    private fun sendDefaultMappingCmd() {
        HighPerformanceMidiManager.getInstance().sendAsync(
            Utils.hexStringToBytes("F06002040101010101010101010101010101010101010101010000000808080808080000000000000808080B0B0BF7")!!,
            object : HighPerformanceMidiManager.MidiResponseCallback {
                override fun onSuccess(response: ByteArray?) {

                }

                override fun onError(e: Exception?) {
                }

            })
    }

    private fun getPlayConfigHxys() {
        ViewModelUtils.mainRequestDataForFlow(this, true, flow {
            emit(mainRepository.getPlayConfigHxys())
        }) {
            MainStatus.GetPlayConfigHxys(it)
        }
    }

}
