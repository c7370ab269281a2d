package com.smart.guitar.wxapi

import android.app.Activity
import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信登录与分享
 */
object WechatUtil {
    // 微信开放平台为本应用分配的 AppID
    const val APP_ID = "wx_smart_guitar_app_id"

    private const val THUMB_SIZE = 150

    private lateinit var api: IWXAPI

    // 微信授权登录返回的 code，由 WXEntryActivity 写入，每个 code 只交给观察者一次
    val weChatCode = object : MutableLiveData<String>() {
        private var pending = false

        override fun setValue(value: String?) {
            pending = true
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in String>) {
            super.observe(owner) {
                if (pending) {
                    pending = false
                    observer.onChanged(it)
                }
            }
        }
    }

    fun getWxApiInstance(activity: Activity): IWXAPI {
        if (!::api.isInitialized) {
            api = WXAPIFactory.createWXAPI(activity.applicationContext, APP_ID, true)
            api.registerApp(APP_ID)
        }
        return api
    }

    fun loginWx(activity: Activity) {
        getWxApiInstance(activity)
        if (!isWXAppInstalled()) return
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = activity.packageName
        api.sendReq(req)
    }

    fun shareWx(bitmap: Bitmap) {
        if (!isWXAppInstalled()) return
        val msg = WXMediaMessage(WXImageObject(bitmap))
        msg.setThumbImage(ImageUtils.scale(bitmap, THUMB_SIZE, THUMB_SIZE * bitmap.height / bitmap.width))
        val req = SendMessageToWX.Req()
        req.transaction = "img" + System.currentTimeMillis()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    private fun isWXAppInstalled(): Boolean {
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort(R.string.text_wechat_not_installed)
            return false
        }
        return true
    }
}
