/*
 * Holds an id, type and nullable strings that default to empty, plus mutable tracking: destination
 * path, file length, upgrade state starting at -1, progress and update flag.
 */
package com.smart.guitar.vo

data class FirmwareCInfo (
    var id: Long,
    val qzUpdate: String? = "",
    val remark: String? = "",
    val sldz: String? = "",
    val url: String? = "",
    val ver: String? = "",
    val type: Int,
    var destPath: String = "", //file path
    var destFileLength: Long = 0,
    var upgradeState: Int = -1,
    var progress: Int = 0,
    var deviceCurrentVer: String? = "",
    var isUpdate: Boolean = false,
){

}
