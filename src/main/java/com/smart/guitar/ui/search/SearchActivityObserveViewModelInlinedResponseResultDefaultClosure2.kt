/*
 * Subclassing TypeToken keeps, for Gson, the generic type of a response carrying a nullable
 * BaseInfo.
 */
package com.smart.guitar.ui.search

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.ResponseInfo

class SearchActivityObserveViewModelInlinedResponseResultDefaultClosure2() : TypeToken<ResponseInfo<BaseInfo?>>() {}
