/*
 * Holds one decoded music score record; the create, update and remark fields are typed Any, so
 * their shape goes unchecked.
 */
package com.smart.guitar.data.retrofit

data class MusicScoreInfo(
    val author: String,
    val createBy: Any,
    val createTime: Any,
    val createUser: Any,
    val id: Int,
    val isOpen: Int,
    val isPreserve: Int,
    val name: String,
    val cauthor: String,
    val qauthor: String,
    val remark: Any,
    val updateBy: Any,
    val updateTime: Any
)
