package com.smart.guitar.ui.main.fragment.home

import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.cmd.GET_BPM
import com.smart.guitar.data.bluetooth.cmd.GET_STRING_TIMBRE
import com.smart.guitar.data.bluetooth.cmd.GET_STYLE_RHYTHM
import com.smart.guitar.data.bluetooth.cmd.GET_STYLE_RHYTHM_USER
import com.smart.guitar.data.bluetooth.cmd.GET_TRANSPOSITION_INFO
import com.smart.guitar.data.bluetooth.cmd.getCurrentSelectRhythmStyle
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.NetworkService
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.retrofit.RhythmStyleResponse
import com.smart.guitar.data.room.entity.GuitarDeviceInfoEntity
import com.smart.guitar.data.room.entity.HomeDeviceDataEntity
import com.smart.guitar.utils.ViewModelUtils
import com.smart.guitar.vo.UserRhythmStyleInfo
import com.smart.lib_base.BaseApp
import com.smart.lib_base.BaseViewModel
import com.smart.lib_base.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel : BaseViewModel<MainIntents, MainStatus>() {

    /**
     * 字典类型
     * */
    companion object {

        private const val RHYTHM_STYLE = "guitar_jzfg"  //节奏风格
        private const val STRING_TIMBRE = "guitar_xys"  //字符串音色

        private const val TRANSPOSITION = "guitar_yd"   //移调
    }

    private val mMainRepository: MainRepository by lazy {
        return@lazy MainRepository(RetrofitNetwork.getService(NetworkService::class.java))
    }

    private val highPerformanceMidiManager: HighPerformanceMidiManager by lazy {
        return@lazy HighPerformanceMidiManager.getInstance()
    }

    override fun initialState(): MainStatus {
        return MainStatus.IDLE
    }

    override fun handleIntent(intent: MainIntents) {
        when(intent) {
            is MainIntents.GetHomeDataIntent -> {
                getMainData()
            }

            is MainIntents.GetRhythmStyleIntent -> {

                getRhythmStyle(intent.currentSelectPosition)
            }

            is MainIntents.GetStringTimbreIntent -> {

                getStringTimbre()
            }

            is MainIntents.GetRhythmStyleByUserIntent -> {

                getRhythmStyleByUser(intent.currentSelectPosition)
            }

            is MainIntents.GetBmpConfigIntent -> {

                getBpmConfig()
            }

            is MainIntents.GetTranspositionIntent -> {

                getTransposition()
            }

            is MainIntents.FirmwareCheckApp -> {

                checkFirmware(intent.info)
            }

            else -> {}
        }
    }

    private fun checkFirmware(info: GuitarDeviceInfoEntity) {

        with(ViewModelUtils) {
            mainRequestDataForFlow(
                true,
                requestFun = flow {
                    emit(mMainRepository.firmwareCheckApp(info))
                },
                successCallback = {

                    MainStatus.FirmwareCheckApp(it)
                }
            )
        }
    }

    /**
     * 获取移调
     * */
    private fun getTransposition() {

        requestDataForFlow(
            showLoading = false, request = flow {
                emit(mMainRepository.getDictType(TRANSPOSITION))
            },
            successCallback = { MainStatus.GetTranspositionState(it) }
        )
    }

    /**
     * 获取BPM 配置
     * */
    private fun getBpmConfig() {

        requestDataForFlow(
            showLoading = true,
            request = flow {
                emit(mMainRepository.getBpmConfig())
            },
            successCallback = {
                MainStatus.GetBmpConfigState(it)
            }
        )
    }

    /**
     * 获取用户 节奏风格字典
     * */
    private fun getRhythmStyleByUser(currentSelectPosition: Int) {

        requestDataForFlow(
            showLoading = false, request = flow {

                //获取设备字典值
                val responseInfo = highPerformanceMidiManager.sendMessageWithResponse(getCurrentSelectRhythmStyle())

                if (responseInfo != null) {

                    emit(responseInfo)
                } else {

                    highPerformanceMidiManager.calculateMaxResponseBytes(getCurrentSelectRhythmStyle()) {

                        viewModelScope.launch {

                            emit(it)
                        }
                    }
                }
            }.flatMapConcat {

                flow {

                    //获取用户当前自增的id
                    val responseInfo = highPerformanceMidiManager.sendMessageWithFirstIndexResponse(
                        getCurrentSelectRhythmStyle(), 0x02
                    )
                    if(responseInfo == null) {

                        withContext(Dispatchers.Main) {

                            ToastUtils.show(BaseApp.getApplication().getString(R.string.text723))
                        }
                    } else {

                        emit(responseInfo)
                    }
                }
            }.flatMapConcat {


                //提取用户自增的ID
                val customId = ByteArray(2)
                if (it != null) {
                    System.arraycopy(it, 6, customId, 0, 2)
                }

                val intValueId = Utils.bytesToInt(customId) - 1
                //获取用户自增的ID

                val dictNameId = Utils.intToByteArray(intValueId)

                flow {

                    //获取节奏风格用户
                    val sendMessageWithFont = highPerformanceMidiManager.sendMessageWithFont(
                        GET_STYLE_RHYTHM_USER,
                        0x00.toByte(),
                        dictNameId[0],
                        dictNameId[1]
                    )

                    if (sendMessageWithFont != null) {

                        emit(sendMessageWithFont)
                    } else {

                        highPerformanceMidiManager.calculateMaxResponseBytes(GET_STYLE_RHYTHM_USER) { it1 ->

                            viewModelScope.launch {

                                emit(it1)
                            }
                        }
                    }
                }

            }.map {

                val dictNameId = ByteArray(2)
                System.arraycopy(it, 6, dictNameId, 0, 2)

                val dictNameStart = ByteArray(dictNameId[1].toInt() + 2 + 2)
                System.arraycopy(it, 8, dictNameStart, 0, dictNameStart.size)

                val intToByteArray = Utils.intToByteArray(it[12].toInt())

                val intToByteArray1 = Utils.intToByteArray(it[13].toInt())

                val response1 = RhythmStyleResponse()
                response1.detailName = dictNameStart
                response1.noteCount = it[12]
                response1.tiltId = it[13]
                response1.tiltIndex = "${intToByteArray[0]}${intToByteArray1[0]}"

                val connectStr = "${it[14].numToStr()}-${it[15].numToStr()}-${it[16].numToStr()}-${it[17].numToStr()}"

                val s = connectStr.replace("-", "")

                val appendStr = s.appendStr(4)

                response1.connectStr = appendStr

                UserRhythmStyleInfo(
                    customId = it[1].toInt(),
                    fileName = "",
                    id = it[2].toInt(),
                    title = String(
                        dictNameStart.copyOfRange(
                            0,
                            dictNameStart.size - 2,
                        )
                    ),
                    displayId = currentSelectPosition.toUByte(),
                    rhythmicStyleInfo = response1,
                )
            }
        ) {

            MainStatus.GetRhythmStyleByUserState(it)
        }
    }

    /**
     * 获取字符串音色字典
     * */
    private fun getStringTimbre() {

        requestDataForFlow(
            showLoading = false,
            request = flow {

                emit(mMainRepository.getDictType(STRING_TIMBRE))
            }, successCallback = {

                MainStatus.GetStringTimbreState(it)
            }
        )
    }

    /**
     * 获取节奏风格数据数据
     * */
    private fun getRhythmStyle(currentSelectPosition: Int) {

        requestDataForFlow(
            showLoading = false, request = flow {

                //切换设备当前节奏风格
                val sendMessageWithFont = highPerformanceMidiManager.sendMessageWithFont(
                    GET_STYLE_RHYTHM,
                    currentSelectPosition.toByte(),
                    0x00,
                    0x00,
                )

                emit(sendMessageWithFont != null)
            }.flatMapConcat {

                flow {

                    emit(mMainRepository.getRhythmStyle(RHYTHM_STYLE))
                }
            }, successCallback = {

                MainStatus.GetRhythmStyleState(it)
            }
        )
    }

    /**
     * 获取主页数据状态
     * */
    private fun getMainData() {

        val sendMessageList = listOf(
            GET_BPM,
            GET_TRANSPOSITION_INFO,
            GET_STYLE_RHYTHM,
            GET_STRING_TIMBRE
        )

        val emptyDataEntity = HomeDeviceDataEntity()
        viewModelScope.launch {

            ViewModelUtils.loadMainData(sendMessageList, this@HomeViewModel, emptyDataEntity)
        }
    }

    /**
     * 启动请求并分发结果状态
     * */
    fun <T> BaseViewModel<MainIntents, MainStatus>.requestDataForFlow(
        showLoading: Boolean = true,
        request: Flow<T>,
        successCallback: (T) -> MainStatus,
        failCallback: (Any) -> MainStatus = {

            MainStatus.Error(it.toString(), 0)
        }
    ): Job {

        return viewModelScope.launch {

            collectRequest(
                request, showLoading, failCallback, successCallback
            )
        }
    }
}
