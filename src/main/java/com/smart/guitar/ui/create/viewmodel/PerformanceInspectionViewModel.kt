/*
 * Turns MVI intents for a music sheet screen into repository requests and guitar device
 * configuration. handleIntent routes three intent kinds. The sheet description and the generic
 * type list are fetched through flows handed to ViewModelUtils, which wraps each result in a
 * MusicScoreStatus state. Config init works out five playback settings, builds device commands
 * from them and launches a coroutine with those commands. The settings come from the sheet info,
 * its zdy block or the device row stored in Room under the saved Bluetooth MAC, depending on the
 * type passed in.
 */
package com.smart.guitar.ui.create.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.smart.guitar.constant.toIntOrDefault
import com.smart.guitar.data.bluetooth.DeviceConfigBpmGuard
import com.smart.guitar.data.bluetooth.cmd.getBpm
import com.smart.guitar.data.bluetooth.cmd.getStringTimbre
import com.smart.guitar.data.bluetooth.cmd.getTransposition
import com.smart.guitar.data.bluetooth.cmd.setRhythmStyle
import com.smart.guitar.data.mvi.MusicScoreIntents
import com.smart.guitar.data.mvi.MusicScoreStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.utils.DataStoreUtils
import com.smart.guitar.utils.ViewModelUtils
import com.smart.guitar.vo.MusicSheetInfo
import com.smart.lib_base.BaseViewModel
import com.smart.lib_base.utils.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Takes the repository from its constructor; state starts as IDLE and is replaced by the status
 * objects built in the request callbacks.
 */
class PerformanceInspectionViewModel(val mainRepository: MainRepository) :
    BaseViewModel<MusicScoreIntents, MusicScoreStatus>() {


    override fun initialState(): MusicScoreStatus {
        return MusicScoreStatus.IDLE
    }

    /**
     * Intents other than these three fall through with no action.
     */
    override fun handleIntent(intent: MusicScoreIntents) {
        if (intent is MusicScoreIntents.InitSheetConfig) {
            initConfig(intent.info,intent.type)
        } else if (intent is MusicScoreIntents.GenericConfig) {
            getGenericConfig()
        } else if (intent is MusicScoreIntents.GetSheetDesc) {
            getSheetDesc(intent.id)
        }
    }

    /**
     * The flow waits 30 ms before calling the repository, and being cold it does nothing until the
     * helper collects it; the response is wrapped in GetSheetDesc.
     */
    private fun getSheetDesc(id: String) {
        val fl = flow {
            delay(30)
            emit(mainRepository.getGuiMusicDesc(id))
        }.map {
            it
        }
        ViewModelUtils.musicScoreRequestDataForFlow(this, true, fl) {
            MusicScoreStatus.GetSheetDesc(it)
        }
    }

    /**
     * Same path as getSheetDesc but with no delay and false as the helper's second argument; the
     * type list becomes GenericConfig.
     */
    private fun getGenericConfig() {
        val fl = flow {
            val typzList = mainRepository.getGuiTypzList()
            emit(typzList)
        }
        ViewModelUtils.musicScoreRequestDataForFlow(this, false, fl) {
            MusicScoreStatus.GenericConfig(it)
        }
    }

    /**
     * True only for a non-null, non-empty string, since TextUtils.isEmpty treats null and length 0
     * alike.
     */
    fun String?.isNotEmptyOrNull(): Boolean {
        return !TextUtils.isEmpty(this)
    }

    /**
     * Type 0 prefers each non-empty sheet field and falls back to the stored device row, then to
     * 0. Any other type ignores the device row: when zdy.pzId is empty, or info or zdy is null, it
     * reads the sheet's own fields, otherwise the zdy fields. Each result ends as a string.
     */
    private fun initConfig(info: MusicSheetInfo?, type: Int) {
        val deviceEntity =
            RoomManager.getInstance().homeDeviceDataDao.query(DataStoreUtils.bluetoothMac)
        //节奏
        val bpm = if (type == 0) {
            val localBpm = deviceEntity?.bpm ?: 0
            if (info == null) {
                localBpm
            } else {
                if (TextUtils.isEmpty(info.bpm)) {
                    localBpm
                } else {
                    info.bpm
                }
            }
        } else {
            // Example with another type: with zdy.pzId empty the value is info.bpm through
            // toIntOrDefault(0); with pzId set it is zdy.bpm instead.
            if (TextUtils.isEmpty(info?.zdy?.pzId)) {
                info?.bpm.toIntOrDefault(0)
            } else {
                info?.zdy?.bpm.toIntOrDefault(0)
            }
        }.toString()
        //节奏类型
        val rhythm = if (type == 0) {
            val localRhythm = deviceEntity?.rhythmStyleType ?: 0
            if (info == null) {
                localRhythm
            } else {
                if (TextUtils.isEmpty(info.styleType)) {
                    localRhythm
                } else {
                    info.styleType
                }
            }
        } else {
            if (TextUtils.isEmpty(info?.zdy?.pzId)) {
                info?.styleType.toIntOrDefault(0)
            } else {
                info?.zdy?.styleType.toIntOrDefault(0)
            }
        }.toString()
        val rhythmId =
            if (type == 0) {
                val localRhythmId = deviceEntity?.rhythmStyleId ?: 0
                if (info == null) {
                    localRhythmId
                } else {
                    if (TextUtils.isEmpty(info.styleId)) {
                        localRhythmId
                    } else {
                        info.styleId
                    }
                }
            } else {
                if (TextUtils.isEmpty(info?.zdy?.pzId)) {
                    info?.styleId.toIntOrDefault(0)
                } else {
                    info?.zdy?.styleId.toIntOrDefault(0)
                }
            }.toString()


        val transposition =
            if (type == 0) {
                val localTransposition = deviceEntity?.transposition ?: 0
                if (info == null) {
                    localTransposition
                } else {
                    if (TextUtils.isEmpty(info.ydId)) {
                        localTransposition
                    } else {
                        info.ydId
                    }
                }
            } else {
                if (TextUtils.isEmpty(info?.zdy?.pzId)) {
                    info?.ydId.toIntOrDefault(0)
                } else {
                    info?.zdy?.ydId.toIntOrDefault(0)
                }
            }.toString()

        //音色
        val stringTone = if (type == 0) {
            val localStringTone = deviceEntity?.stringTone ?: 0
            if (info == null) {
                localStringTone
            } else {
                if (TextUtils.isEmpty(info.xysId)) {
                    localStringTone
                } else {
                    info.xysId
                }
            }
        } else {
            if (TextUtils.isEmpty(info?.zdy?.pzId)) {
                info?.xysId.toIntOrDefault(0)
            } else {
                info?.zdy?.xysId.toIntOrDefault(0)
            }
        }.toString()

        Log.e(TAG, "bpm: $bpm")
        Log.e(TAG, "rhythm: $rhythm -- $rhythmId")
        Log.e(TAG, "transposition: $transposition")
        Log.e(TAG, "stringTone: $stringTone")
        // The chosen strings are parsed back with toInt(), which expects each to be a decimal
        // integer string; transposition and bpm are passed as plain ints, while timbre and rhythm
        // id go through Utils.intToByteArray first.
        val guiSetTransposition = getTransposition(transposition.toInt())

        // Armed with the same bpm just before the bpm command is built and the commands are
        // launched.
        DeviceConfigBpmGuard.armIgnoreDeviceBpm(bpm.toInt())
        val guiSetBpm = getBpm(bpm.toInt())
        val guiSetStringTimbre = getStringTimbre(Utils.intToByteArray(stringTone.toInt()))
        val guiRhythmStyle = setRhythmStyle(rhythm.toInt(), Utils.intToByteArray(rhythmId.toInt()))
        // Commands are listed as rhythm style, transposition, timbre, then bpm, and the closure
        // receives them in this order.
        val configs = listOf(
            guiRhythmStyle,
            guiSetTransposition,
            guiSetStringTimbre,
            guiSetBpm
        )
        // Runs in viewModelScope, so the work is cancelled when this ViewModel is cleared; the
        // closure also receives this ViewModel and the five string values.
        viewModelScope.launch(
            block = PerformanceInspectionViewModelInitConfigClosure(
                configs,
                this,
                bpm,
                rhythm,
                rhythmId,
                transposition,
                stringTone,
            )
        )
    }


}
