/*
 * Captures ResponseInfo<BaseInfo> with its type argument so Gson can parse into it.
 */
package com.smart.guitar.ui.user

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.ResponseInfo

class PersonalInfoActivityObserveViewModelInlinedResponseResultDefaultClosure : TypeToken<ResponseInfo<BaseInfo>>()
