/*
 * Handles home-screen intents by turning each one into a network or device request and reporting
 * the outcome as a MainStatus. handleIntent routes each intent to a private method. Most of these
 * build a Flow and pass it to requestDataForFlow, which runs it in viewModelScope and maps success
 * or failure to a status. The firmware check uses ViewModelUtils.mainRequestDataForFlow instead,
 * and home data is gathered by a coroutine that sends device query commands. The repository and
 * MIDI manager are created lazily and shared by every request.
 */
package com.smart.guitar.ui.main.fragment.home

import androidx.lifecycle.viewModelScope
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.bluetooth.cmd.GET_BPM
import com.smart.guitar.data.bluetooth.cmd.GET_STRING_TIMBRE
import com.smart.guitar.data.bluetooth.cmd.GET_STYLE_RHYTHM
import com.smart.guitar.data.bluetooth.cmd.GET_TRANSPOSITION_INFO
import com.smart.guitar.data.mvi.MainIntents
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.retrofit.MainRepository
import com.smart.guitar.data.retrofit.NetworkService
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.room.entity.GuitarDeviceInfoEntity
import com.smart.guitar.data.room.entity.HomeDeviceDataEntity
import com.smart.guitar.utils.ViewModelUtils
import com.smart.guitar.utils.ViewModelUtils.model
import com.smart.lib_base.BaseViewModel
import com.smart.lib_base.utils.Utils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel<MainIntents, MainStatus>() {

    /**
     * 字典类型
     * */
    companion object {

        /**
         * Dictionary type keys passed to mMainRepository.getDictType to fetch the matching
         * dictionary.
         */
        private const val RHYTHM_STYLE = "guitar_jzfg"  //节奏风格
        private const val STRING_TIMBRE = "guitar_xys"  //字符串音色

        private const val TRANSPOSITION = "guitar_yd"   //移调
    }

    /**
     * Built on first access, so no Retrofit service is created until a request actually runs.
     */
    internal val mMainRepository: MainRepository by lazy {
        return@lazy MainRepository(RetrofitNetwork.getService(NetworkService::class.java))
    }

    /**
     * Uses the manager's shared getInstance object rather than a per-ViewModel instance.
     */
    internal val highPerformanceMidiManager: HighPerformanceMidiManager by lazy {
        return@lazy HighPerformanceMidiManager.getInstance()
    }

    override fun initialState(): MainStatus {
        return MainStatus.IDLE
    }

    /**
     * Intents with no branch here fall into else and are silently ignored, so a new intent type
     * does nothing until a branch is added.
     */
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
            // The first argument is true, and the result maps straight to FirmwareCheckApp. No
            // failCallback is given here.
            mainRequestDataForFlow(
                true,
                request = flow {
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

        // Fetched without a loading indicator; the dictionary response is wrapped unchanged in
        // GetTranspositionState.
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

        // BPM is the only request routed through requestDataForFlow that passes showLoading =
        // true.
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

        // Requests are chained with flatMapConcat, so each later flow starts only after the
        // earlier one emits, and emissions keep their order.
        requestDataForFlow(
            showLoading = false, request = HomeViewModelGetRhythmStyleByUserInlinedMapClosure(
                flow(HomeViewModelGetRhythmStyleByUserFlowClosure(currentSelectPosition, this))
                    .flatMapConcat(HomeViewModelGetRhythmStyleByUserFlowClosure2(currentSelectPosition, this))
                    .flatMapConcat {
                        //提取用户自增的ID
                        val customId = ByteArray(2)
                        // Copies bytes 6 and 7 of each emitted array. Any array shorter than 8
                        // bytes makes arraycopy throw IndexOutOfBoundsException.
                        System.arraycopy(it, 6, customId, 0, 2)
                        // The two bytes are decoded to an int and reduced by one before being
                        // re-encoded. For example, a decoded 5 is passed on as 4.
                        flow(HomeViewModelGetRhythmStyleByUserFlowClosure3x1(this, Utils.intToByteArray(Utils.bytesToInt(customId) - 1)))
                    }, this
            ), successCallback = {

                MainStatus.GetRhythmStyleByUserState(it)
            }
        )
    }

    /**
     * 获取字符串音色字典
     * */
    private fun getStringTimbre() {

        // Fetched without a loading indicator; the dictionary response is wrapped unchanged in
        // GetStringTimbreState.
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

        // The second flow is created for each value the first flow emits, and runs only after that
        // emission.
        requestDataForFlow(
            showLoading = false, request = flow(HomeViewModelGetRhythmStyleFlowClosure(currentSelectPosition, this)).flatMapConcat {

                flow(HomeViewModelGetRhythmStyleFlowClosure2x1(this))
            }, successCallback = {

                MainStatus.GetRhythmStyleState(it)
            }
        )
    }

    /**
     * 获取主页数据状态
     * */
    private fun getMainData() {

        // Four device query commands, kept in this order, are handed to the launched coroutine.
        val sendMessageList = listOf(
            GET_BPM,
            GET_TRANSPOSITION_INFO,
            GET_STYLE_RHYTHM,
            GET_STRING_TIMBRE
        )

        // A fresh, empty entity is created on each call, so no earlier results carry into a new
        // home-data request.
        val emptyDataEntity = HomeDeviceDataEntity()
        viewModelScope.launch(block = HomeViewModelGetMainDataClosure(sendMessageList, this, emptyDataEntity))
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

        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. The
        // returned Job also lets a caller cancel it early. Without a failCallback argument, a
        // failure becomes MainStatus.Error with the failure's toString and code 0.
        return viewModelScope.launch(
            block = HomeViewModelRequestDataForFlowClosure2(request, model(), showLoading, failCallback, successCallback)
        )
    }
}
