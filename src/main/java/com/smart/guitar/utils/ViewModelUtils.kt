package com.smart.guitar.utils

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.smart.guitar.data.mvi.GeneralStatus
import com.smart.guitar.data.mvi.MainStatus
import com.smart.guitar.data.mvi.MusicScoreStatus
import com.smart.guitar.data.mvi.PersonalStatus
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.PageResponseInfo
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.lib_base.BaseViewModel
import com.smart.lib_base.IUiState
import kotlinx.coroutines.flow.Flow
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
    fun <T> BaseViewModel<*, *>.musicScoreRequestDataForFlow(needLoading: Boolean, request: Flow<T>, successCallback: (T) -> IUiState) {
        viewModelScope.launch(block = ViewModelUtilsMusicScoreRequestDataForFlowClosure2(request, model(), needLoading,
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

    fun Any.toMap(): Map<String, Any?> = Gson().toJsonTree(this).asJsonObject.asMap()

    inline fun <reified T> tryToParseBean(json: String?): T? = json?.let { fromJson<T>(it) }

    fun Any.toJson(): String = Gson().toJson(this)
}
