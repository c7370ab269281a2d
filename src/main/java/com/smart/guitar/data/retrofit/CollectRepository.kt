/*
 * Exposes two "collect" requests as cold Flows: each builds a one-key JSON object from the id,
 * sends it as an application/json body through the NetworkService and emits the one BaseInfo
 * reply. flowOn(Dispatchers.IO) moves the request off the collector's thread.
 */
package com.smart.guitar.data.retrofit

import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CollectRepository (
    private val apiService: NetworkService = RetrofitNetwork.networkService
) {

    fun collectMusic(musicId: String): Flow<BaseInfo> = flow {
        val jsonMap = mutableMapOf<String, String>()
        jsonMap.put("musicId", musicId)
        emit(apiService.collectMusic(GsonUtils.toJson(jsonMap)
            .toRequestBody("application/json".toMediaTypeOrNull())))
    }
        .flowOn(Dispatchers.IO)

    fun collectPlayList(playListId: String): Flow<BaseInfo> = flow {
        val jsonMap = mutableMapOf<String, String>()
        // The playlist id goes out under the key musicTypeId, not playListId.
        jsonMap.put("musicTypeId", playListId)
        emit(apiService.collectPlayList(GsonUtils.toJson(jsonMap)
            .toRequestBody("application/json".toMediaTypeOrNull())))
    }
        .flowOn(Dispatchers.IO)

}
