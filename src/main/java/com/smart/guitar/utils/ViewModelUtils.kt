package com.smart.guitar.utils

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.smart.guitar.R
import com.smart.guitar.data.bluetooth.HighPerformanceMidiManager
import com.smart.guitar.data.mvi.GeneralStatus
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.mvi.MusicScoreStatus
import com.smart.guitar.data.mvi.PersonalStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.data.room.entity.HomeDeviceDataEntity
import com.smart.lib_base.BaseViewModel
import com.smart.lib_base.IUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * ViewModel 的公共请求与响应处理
 */
object ViewModelUtils {

    @Suppress("UNCHECKED_CAST")
    fun BaseViewModel<*, *>.model() = this as BaseViewModel<*, IUiState>

    /**
     * 主页请求：结果交给 successCallback 转成 MainStatus
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> BaseViewModel<*, *>.mainRequestDataForFlow(showLoading: Boolean, request: Flow<T>, successCallback: (T) -> IUiState) {
        viewModelScope.launch(block = ViewModelUtilsMainRequestDataForFlowClosure2(request, model(), showLoading,
            { MainStatus.Error(it, -1) }, { successCallback(it as T) }))
    }

    @JvmName("mainRequest")
    fun <T> mainRequestDataForFlow(viewModel: BaseViewModel<*, *>, showLoading: Boolean, request: Flow<T>, successCallback: (T) -> IUiState) =
        viewModel.mainRequestDataForFlow(showLoading, request, successCallback)

    @Suppress("UNCHECKED_CAST")
    fun <T> BaseViewModel<*, *>.generalRequestDataForFlow(showLoading: Boolean, request: Flow<T>, successCallback: (T) -> IUiState) {
        viewModelScope.launch(block = ViewModelUtilsGeneralRequestDataForFlowClosure2(request, model(), showLoading,
            { GeneralStatus.Error(it, -1) }, { successCallback(it as T) }))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> BaseViewModel<*, *>.personalRequestDataForFlow(showLoading: Boolean, request: Flow<T>, successCallback: (T) -> IUiState) {
        viewModelScope.launch(block = ViewModelUtilsPersonalRequestDataForFlowClosure2(request, model(), showLoading,
            { PersonalStatus.Error(it, -1) }, { successCallback(it as T) }))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> BaseViewModel<*, *>.musicScoreRequestDataForFlow(showLoading: Boolean, request: Flow<T>, successCallback: (T) -> IUiState) {
        viewModelScope.launch(block = ViewModelUtilsMusicScoreRequestDataForFlowClosure2(request, model(), showLoading,
            { MusicScoreStatus.Error(it, -1) }, { successCallback(it as T) }))
    }

    @JvmName("musicScoreRequest")
    fun <T> musicScoreRequestDataForFlow(viewModel: BaseViewModel<*, *>, showLoading: Boolean, request: Flow<T>, successCallback: (T) -> IUiState) =
        viewModel.musicScoreRequestDataForFlow(showLoading, request, successCallback)

    /**
     * 处理接口结果：code 为 200 时回调数据（信息本身即为 T 时回调信息本身），否则提示 msg
     */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> responseResult(
        context: Context,
        info: Any?,
        failCallback: (msg: String, code: Int) -> Unit = { msg, _ -> ToastUtils.show(msg) },
        successCallback: (T) -> Unit
    ) {
        val response: Any? = if (info is ResponseBody) {
            val envelope = listOf(BaseInfo::class, ResponseInfo::class, PageResponseInfo::class).any { it.java.isAssignableFrom(T::class.java) }
            tryToParse<Any>(info.string(), if (envelope) typeOf<T>().javaType
                else TypeToken.getParameterized(ResponseInfo::class.java, typeOf<T>().javaType).type)
        } else info
        val (code, msg, data) = when (response) {
            is ResponseInfo<*> -> Triple(response.code, response.msg, response.data)
            is PageResponseInfo<*> -> Triple(response.code, response.msg, response.data)
            is BaseInfo -> Triple(response.code, response.msg, response)
            else -> Triple(-1, "", null)
        }
        if (code == 200) {
            successCallback((if (response is T) response else data) as T)
        } else {
            failCallback(msg, code)
        }
    }

    fun <T> tryToParse(json: String, type: java.lang.reflect.Type): T? = try {
        Gson().fromJson<T>(json, type)
    } catch (e: Exception) {
        null
    }

    inline fun <reified T> fromJson(json: String): T? = tryToParse(json, object : TypeToken<T>() {}.type)

    inline fun <reified T> tryToParseBean(json: String?): T? = json?.let { fromJson<T>(it) }

    fun Any.toJson(): String = Gson().toJson(this)

    /**
     * 主页设备数据：逐条发送命令（间隔 10ms），按 reply[3] 解析，存库后通知主页
     */
    suspend fun loadMainData(commands: List<ByteArray>, viewModel: BaseViewModel<*, *>, homeBluetoothInfo: HomeDeviceDataEntity) {
        flow {
            for (command in commands) {
                try {
                    delay(10)
                    emit(HighPerformanceMidiManager.getInstance().sendSync(command))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.flowOn(Dispatchers.IO)
            .onCompletion {
                RoomManager.getInstance().homeDeviceDataDao.insert(homeBluetoothInfo)
                viewModel.model().sendUiState(MainStatus.GetHomeDataStatus(homeBluetoothInfo))
            }
            .collect {
                when (it[3]) {
                    0x06.toByte() -> homeBluetoothInfo.bpm = ConvertUtils.getBpmByArray(it)
                    0x07.toByte() -> homeBluetoothInfo.transposition = ConvertUtils.getTranspositionByArray(it)
                    0x05.toByte() -> homeBluetoothInfo.stringTone = ConvertUtils.getStringToneByArray(it)
                    0x04.toByte() -> ConvertUtils.getRhythmByArray(it)?.let { rhythm ->
                        homeBluetoothInfo.rhythmStyleId = rhythm.position
                        homeBluetoothInfo.rhythmStyleType = rhythm.style
                    }
                }
            }
    }

    /**
     * 切换系统节奏风格的应答：倒数第二字节 0 失败，1 成功，其他为吉他固件版本过低
     */
    fun onStyle(response: ByteArray?, fragment: Fragment, styleId: Int, onSuccessResult: () -> Unit, onFailureResult: () -> Unit) {
        when (response?.get(response.size - 2) ?: return) {
            0x01.toByte() -> {
                RoomManager.getInstance().homeDeviceDataDao.updateRhythmStyle(DataStoreUtils.bluetoothMac, 0, styleId)
                onSuccessResult()
            }
            0x00.toByte() -> {
                ToastUtils.show(fragment.getString(R.string.text_op_fail))
                onFailureResult()
            }
            else -> {
                ToastUtils.show(fragment.getString(R.string.text_guitar_version_old))
                onFailureResult()
            }
        }
    }
}
