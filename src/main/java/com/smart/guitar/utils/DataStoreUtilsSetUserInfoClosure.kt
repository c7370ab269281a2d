/*
 * Suspend closure that saves a user's info as one string under key_user_info when a coroutine runs
 * it.
 */
package com.smart.guitar.utils

import com.blankj.utilcode.util.GsonUtils
import com.smart.guitar.data.retrofit.UserInfo
import com.smart.lib_base.utils.DataStoreHelper
import kotlinx.coroutines.CoroutineScope

internal class DataStoreUtilsSetUserInfoClosure(
    private val userInfo: UserInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The whole UserInfo object is turned into JSON with Gson, so reading it back needs a
        // matching Gson parse of the same type.
        DataStoreHelper.putString(
            DataStoreUtils.mContext,
            "key_user_info",
            GsonUtils.toJson(userInfo)
        )
    }
}
