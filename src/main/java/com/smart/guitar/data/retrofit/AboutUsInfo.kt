/*
 * Plain data holder for an about-us record with several text fields, a URL and audit metadata.
 */
package com.smart.guitar.data.retrofit

data class AboutUsInfo(
    val aboutUs: String,
    val createBy: Any,
    val createTime: Any,
    val id: Int,
    val ptxy: String,
    val remark: Any,
    val scxy: String,
    val updateBy: Any,
    val updateTime: Any,
    val updateTm: String,
    val url: String,
    val yhxy: String,
    val bqsm: String?    //版权声明
)
