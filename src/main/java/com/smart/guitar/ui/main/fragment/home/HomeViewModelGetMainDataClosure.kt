/*
 * Sends each command in turn to the MIDI manager and parses the replies into the shared
 * HomeDeviceDataEntity. The byte at index 3 of each reply decides which field is filled. The
 * sending runs on the IO dispatcher. Once the command flow ends, the filled entity is inserted
 * into the database and pushed to the UI as GetHomeDataStatus.
 */
package com.smart.guitar.ui.main.fragment.home

import android.util.Log
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.data.room.entity.HomeDeviceDataEntity
import com.smart.guitar.utils.ConvertUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

internal class HomeViewModelGetMainDataClosure(
    private val commands: List<ByteArray>,
    private val model: HomeViewModel,
    private val homeBluetoothInfo: HomeDeviceDataEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn moves only the sending and the delays to IO; onCompletion and collect sit
        // downstream of it, so they run in the caller's context.
        flow {
            //逐条发送命令，每条间隔 10ms
            for (command in commands) {
                // Each command has its own try, so a failing send is printed and the loop moves on
                // to the next command rather than stopping.
                try {
                    delay(10)
                    emit(model.highPerformanceMidiManager.sendSync(command))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.flowOn(Dispatchers.IO)
            .onCompletion {
                //存进数据库
                RoomManager.getInstance().homeDeviceDataDao.insert(homeBluetoothInfo)
                //向主页界面发送数据
                model.sendUiState(MainStatus.GetHomeDataStatus(homeBluetoothInfo))
            }
            .collect { data ->
                data?.let {
                    // A reply whose byte at index 3 matches none of the four cases is ignored. For
                    // example, a reply with 0x07 there goes only to the transposition parser.
                    when (it[3]) {
                        0x06.toByte() -> {
                            //BPM
                            val bpmByArray = ConvertUtils.getBpmByArray(it)
                            Log.e(model.TAG, "BPM: $bpmByArray")
                            homeBluetoothInfo.bpm = bpmByArray
                        }
                        0x07.toByte() -> {
                            //移调
                            val transpositionByArray = ConvertUtils.getTranspositionByArray(it)
                            Log.e(model.TAG, "移调: $transpositionByArray")
                            homeBluetoothInfo.transposition = transpositionByArray
                        }
                        0x05.toByte() -> {
                            //弦音色
                            val stringToneByArray = ConvertUtils.getStringToneByArray(it)
                            Log.e(model.TAG, "弦音色: $stringToneByArray")
                            homeBluetoothInfo.stringTone = stringToneByArray
                        }
                        0x04.toByte() -> {
                            //节奏
                            val rhythmInfo =
                                ConvertUtils.getRhythmByArray(it)
                            // When getRhythmByArray returns null, rhythmStyleId and
                            // rhythmStyleType keep the values they already had.
                            rhythmInfo?.let { rhythm ->
                                homeBluetoothInfo.rhythmStyleId = rhythm.position
                                homeBluetoothInfo.rhythmStyleType = rhythm.style
                            }
                        }
                    }
                }
            }
    }
}
