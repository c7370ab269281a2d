/*
 * Holds the full generic type ResponseInfo<BaseInfo> so Gson can parse an uncollect reply from raw
 * JSON.
 */
package com.smart.guitar.ui.collect.fragment.songs

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.BaseInfo
import com.smart.guitar.data.retrofit.ResponseInfo

class CollectSongsBaseInfoResponseType : TypeToken<ResponseInfo<BaseInfo>>()
