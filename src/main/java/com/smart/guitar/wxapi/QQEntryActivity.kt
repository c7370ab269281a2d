package com.smart.guitar.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.smart.guitar.R
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject

/**
 * QQ 登录：key_type 为 1 时拉起 QQ 授权，openid 以 qq_open_id 返回
 */
class QQEntryActivity : Activity() {

    private val loginListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            val openId = (response as JSONObject).optString("openid")
            setResult(RESULT_OK, Intent().putExtra("qq_open_id", openId))
            finish()
        }

        override fun onError(e: UiError) {
            ToastUtils.showShort(e.errorMessage)
            finish()
        }

        override fun onCancel() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qq_entry)
        if (intent.getIntExtra("key_type", 0) != 1) {
            finish()
            return
        }
        val tencent = Tencent.createInstance(APP_ID, applicationContext)
        if (!tencent.isQQInstalled(this)) {
            ToastUtils.showShort(R.string.text_qq_not_installed)
            finish()
            return
        }
        tencent.login(this, "all", loginListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
    }

    companion object {
        // QQ 互联为本应用分配的 AppID
        const val APP_ID = "qq_smart_guitar_app_id"
    }
}
