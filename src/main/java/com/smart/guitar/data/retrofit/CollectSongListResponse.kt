package com.smart.guitar.data.retrofit

// Data类，封装响应
data class CollectSongListResponse(
    val createBy: String,
    val updateBy: String,
    val createTime: String,
    val updateTime: String,
    val remark: String,
    val id: Int,
    val name: String,
    val introduction: String,
    var isMyLove: Int,
    val url: String,
    val likeCount: Int,
    val createTm: String
)
