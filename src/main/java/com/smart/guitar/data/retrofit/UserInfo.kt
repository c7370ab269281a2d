/*
 * Holds one user's profile as a plain data class with no logic of its own.
 */
package com.smart.guitar.data.retrofit

/**
 * All twelve properties are mutable and non-null, and the generated equals, hashCode and copy use
 * every one of them.
 */
data class UserInfo(
    /**
     * 头像
     */
    var avatar: String,
    /**
     * 生日
     */
    var birthDate: String,
    /**
     * 收藏数量
     */
    var collectNum: Int,
    /**
     * 介绍
     */
    var introduction: String,
    var isOpen: Int,
    /**
     * 等级
     */
    var level: String,
    /**
     * 喜欢数
     */
    var likeNum: Int,
    /**
     * 昵称
     */
    var nickName: String,
    /**
     * 性别
     */
    var sex: String,
    /**
     * 演唱数量
     */
    var singMusicNum: Int,
    /**
     * 星星数量
     */
    var star: Int,
    /**
     * 用户ID
     */
    var userId: Int,
)
