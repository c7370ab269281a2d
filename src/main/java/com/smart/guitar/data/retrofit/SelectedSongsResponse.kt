/*
 * Song record filled from JSON by Gson; the "userId" key lands in userID, and isMyLove alone stays
 * mutable after parsing.
 */
package com.smart.guitar.data.retrofit

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and keys missing from the JSON
 * keep these defaults.
 */
data class SelectedSongsResponse(
	val author: String? = null,
	val createBy: String? = null,
	val createTime: String? = null,
	val createUser: Int = 0,
	val createUserName: String? = null,
	val id: Int = 0,
	var isMyLove: Int = 0,
	val name: String? = null,
	val params: Map<String, String>? = null,
	val remark: String? = null,
	val search: String? = null,
	val sortByHot: Long? = null,
	val sortByTm: Long? = null,
	val updateBy: String? = null,
	val updateTime: String? = null,
	@SerializedName("userId")
	val userID: Long? = null,
	val url: String? = null,
	val nickName: String = "",
)
