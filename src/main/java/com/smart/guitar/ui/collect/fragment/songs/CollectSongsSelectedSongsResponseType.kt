/*
 * Holds the full generic type ResponseInfo<List<SelectedSongsResponse>> so Gson can parse a page
 * of collected songs from raw JSON text.
 */
package com.smart.guitar.ui.collect.fragment.songs

import com.google.gson.reflect.TypeToken
import com.smart.guitar.data.retrofit.ResponseInfo
import com.smart.guitar.data.retrofit.SelectedSongsResponse

class CollectSongsSelectedSongsResponseType :
    TypeToken<ResponseInfo<List<SelectedSongsResponse>>>()
