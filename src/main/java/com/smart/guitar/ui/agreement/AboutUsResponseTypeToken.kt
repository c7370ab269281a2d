/*
 * Wraps the generic type ResponseInfo<AboutUsInfo> so Gson can deserialize into it despite type
 * erasure.
 */
package com.smart.guitar.ui.agreement

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.AboutUsInfo
import com.smart.guitar.data.retrofit.ResponseInfo

class AboutUsResponseTypeToken: TypeToken<ResponseInfo<AboutUsInfo>>()
