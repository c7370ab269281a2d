/*
 * Parcelable record whose parcel read and write code @Parcelize generates from the constructor
 * parameters.
 */
package com.smart.guitar.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field but jplx is nullable and defaults to empty; styleType and jplx stay writable.
 */
@Parcelize
data class Zdy(val bpm: String? = "", val id: String? = "", val name: String? = "", val pzId: String? = "",
               val style: String? = "", val styleId: String? = "", val type: String? = "",
               val xys: String? = "", val xysId: String? = "", val yd: String? = "",
               val ydId: String? = "", var styleType: String? = "", var jplx: String = ""//节拍类型
) : Parcelable
