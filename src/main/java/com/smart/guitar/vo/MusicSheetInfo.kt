package com.smart.guitar.vo

/**
 * 乐谱（自编曲谱）详情
 */
data class MusicSheetInfo(
    var id: Int = 0,
    var name: String? = null, // 曲名
    var author: String? = null, // 演唱者
    var cauthor: String? = null, // 曲子原作者
    var qauthor: String? = null, // 曲谱作者
    var type: Int = 0, // 原创/改编
    var url: String? = null, // 封面
    var isOpen: Int = 0, // 是否公开
    var isPreserve: Int = 0, // 是否发布
    var isMyLove: Int = 0, // 是否收藏
    var createUser: Int? = null, // 上传者
    var nickName: String? = null, // 上传者昵称
    var avatar: String? = null, // 上传者头像
    var bpm: String? = null,
    var style: String? = null,
    var styleId: String? = null,
    var styleType: String? = null,
    var xys: String? = null,
    var xysId: String? = null,
    var yd: String? = null,
    var ydId: String? = null,
    var pzId: String? = null,
    var zdy: Zdy? = null, // 自定义配置
    var sublist: String? = null, // 歌词（JSON）
    var sublistCg: String? = null, // 歌词和弦（JSON）
    var dxd: Int = 0, // 字体大小
    var roomId: Long = 0 // 本地下载记录 id
)
