package com.smart.guitar.utils

import com.smart.guitar.data.retrofit.CollectRepository

/**
 * 收藏/取消收藏（歌曲、歌单）
 */
object CollectUtils {

    fun collectMusic(musicId: String) = CollectRepository().collectMusic(musicId)

    fun collectPlayList(playListId: String) = CollectRepository().collectPlayList(playListId)
}
