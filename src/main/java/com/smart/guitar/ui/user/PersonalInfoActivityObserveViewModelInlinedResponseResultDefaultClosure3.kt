/*
 * Captures ResponseInfo<Any?> with its type argument for Gson to parse into.
 */
package com.smart.guitar.ui.user

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.ResponseInfo

class PersonalInfoActivityObserveViewModelInlinedResponseResultDefaultClosure3 : TypeToken<ResponseInfo<Any?>>()
