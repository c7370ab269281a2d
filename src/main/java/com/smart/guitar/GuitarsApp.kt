/*
 * Keeps the app-wide login state and runs startup setup. onCreate sets the singleton, initialises
 * the toast and utility libraries and Room, applies an optional server address, then reloads the
 * saved user into sLoginInfo. The userInfo setter is the write path for login changes: it persists
 * or clears stored data before publishing to the LiveData, and isLogin reads only the LiveData's
 * current value.
 */
package com.smart.guitar

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.hjq.toast.ToastUtils
import com.smart.guitar.data.retrofit.RetrofitNetwork
import com.smart.guitar.data.retrofit.UserInfo
import com.smart.guitar.data.room.RoomManager
import com.smart.guitar.utils.DataStoreUtils
import com.smart.lib_base.BaseApp

class GuitarsApp : BaseApp() {

    /**
     * 当前登录用户，未登录为 null
     */
    val sLoginInfo = MutableLiveData<UserInfo?>()

    var userInfo: UserInfo?
        get() = sLoginInfo.value
        set(value) {
            if (value == null) {
                DataStoreUtils.clearToken()
                DataStoreUtils.clearUserInfo()
            } else {
                DataStoreUtils.setUserInfo(value)
            }
            // Off the main thread, postValue applies the value later, so userInfo and isLogin
            // return the previous user until the main thread runs it.
            if (Looper.myLooper() == Looper.getMainLooper()) sLoginInfo.value = value else sLoginInfo.postValue(value)
        }

    val isLogin: Boolean
        get() = sLoginInfo.value != null

    /**
     * Java sees this as updateUserInfo; without the rename it would clash with the userInfo
     * property setter, which has the same JVM signature.
     */
    @JvmName("updateUserInfo")
    fun setUserInfo(info: UserInfo) {
        userInfo = info
    }

    override fun onCreate() {
        super.onCreate()
        // instance is set before the init calls so anything they reach can already use
        // GuitarsApp.instance; reading it earlier throws UninitializedPropertyAccessException.
        instance = this
        ToastUtils.init(this)
        Utils.init(this)
        RoomManager.getInstance().init()
        // 服务器地址设置（未设置时用 RetrofitNetwork.BASE_URL）
        System.getProperty("guitar.base_url")?.let { RetrofitNetwork.setBaseUrl(it) }
        // Written straight to the LiveData, not through userInfo, so restoring the user does not
        // write the same data back to storage.
        sLoginInfo.value = DataStoreUtils.getUserInfo()
    }

    companion object {
        lateinit var instance: GuitarsApp
            private set

        @JvmName("app")
        fun getInstance(): GuitarsApp = instance
    }
}
