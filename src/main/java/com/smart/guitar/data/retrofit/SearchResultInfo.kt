/*
 * Holds one search result as a plain value, with generated equality, hashing, copy and toString
 * over all twenty-two properties.
 */
package com.smart.guitar.data.retrofit

/**
 * isMyLove is the only mutable property, so changing it alters equals and hashCode; createUserName
 * is the only parameter that may be omitted, defaulting to null.
 */
data class SearchResultInfo(
    val author: String,
    val cauthor: String,
    val createBy: Any,
    val createTime: Any,
    val createUser: Any,
    val createUserName: String?=null,
    val id: Int,
    var isMyLove: Int,
    val isOpen: Int,
    val musicType: Any,
    val name: String,
    val nickName: Any,
    val qauthor: String,
    val remark: Any,
    val search: Any,
    val sortByHot: Int,
    val sortByTm: Int,
    val sublist: Any,
    val updateBy: Any,
    val updateTime: Any,
    val url: String,
    val userId: Any
)
