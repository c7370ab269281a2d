package com.smart.guitar.vo

/**
 * Defaulted fields sit between required ones, so callers who leave any of them out must pass later
 * arguments such as bpm by name.
 */
data class SaveSheet(var id: Int, // id主键
                     var isPreserve: Int,  //是否保存
                     var url: String, //图片url
                     var isOpen: Int,  // 是否打开
                     var type: Int, // 押弦类型
                     var cauthor: String, // 曲子原作者
                     var qauthor: String, // 曲谱作者
                     var name: String? = null,//曲名
                     var author: String? = null,//曲子演唱者
                     var bpm: Int, // bpm
                     var style: String? = null, // 风格
                     var styleId:Int, // 风格id
                     var xys: String? = null, // 小游侠标识
                     var xysId:Int, // 小游侠标识id
                     var yd:String?=null, // 音调
                     var ydId:Int, // 音调id
                     var pzId:String = "") // 音频id
