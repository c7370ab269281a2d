package com.smart.guitar.vo

//固件升级信息
data class UpgradeInfo(
        val url: String?, //固件下载地址
        val type: Int,  //类型
        var destPath: String = "", //本地路径
        var destFileLength: Long = 0,
        var upgradeState: Int = -1,
        var progress: Int = 0
)
