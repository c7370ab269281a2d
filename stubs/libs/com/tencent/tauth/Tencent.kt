// Stand-in for the Tencent QQ open SDK (com.tencent.tauth, not served): no QQ sign-in service here, so QQ counts as not installed unless a test hands in the openid.
package com.tencent.tauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import org.json.JSONObject

interface IUiListener {
    fun onComplete(response: Any?)

    fun onError(e: UiError)

    fun onCancel()
}

class UiError(@JvmField val errorMessage: String?)

class Tencent private constructor() {

    companion object {
        // set by tests only: the openid the QQ app would answer with
        @JvmStatic
        var openIdForTest: String? = null

        @JvmStatic
        fun createInstance(appId: String, context: Context) = Tencent()

        @JvmStatic
        fun onActivityResultData(requestCode: Int, resultCode: Int, data: Intent?, listener: IUiListener) = false
    }

    fun isQQInstalled(context: Context) = openIdForTest != null

    /**
     * Answers at once here; the SDK opens QQ and answers later.
     */
    fun login(activity: Activity, scope: String, listener: IUiListener): Int {
        listener.onComplete(JSONObject().put("ret", 0).put("openid", openIdForTest))
        return 0
    }
}
