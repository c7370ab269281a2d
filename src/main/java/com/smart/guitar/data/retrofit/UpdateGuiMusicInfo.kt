/*
 * Carries a music entry's fields between Android components by flattening them into a Parcel and
 * rebuilding them from it. A Parcel stores no field names, so writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Android uses CREATOR to rebuild single
 * instances and arrays.
 */
package com.smart.guitar.data.retrofit

import android.os.Parcel
import android.os.Parcelable

data class UpdateGuiMusicInfo(
    val author: String? = "",
    val bpm: Int,
    val id: Int,
    val isPreserve: Int,
    val name: String? = "",
    val style: String? = "",
    val styleId: Int,
    val sublistCg: String? = "",
    val type: Int,
    val xys: String? = "",
    val xysId: Int,
    val yd: String? = "",
    val ydId: Int,
    val pzId: String = ""
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: String, three Ints, two Strings, Int, String,
     * Int, String, Int, String, Int, String. Adding or moving a field means changing both places.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        parcel.writeInt(bpm)
        parcel.writeInt(id)
        parcel.writeInt(isPreserve)
        parcel.writeString(name)
        parcel.writeString(style)
        parcel.writeInt(styleId)
        parcel.writeString(sublistCg)
        parcel.writeInt(type)
        parcel.writeString(xys)
        parcel.writeInt(xysId)
        parcel.writeString(yd)
        parcel.writeInt(ydId)
        parcel.writeString(pzId)
    }

    /**
     * A return of 0 means the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateGuiMusicInfo> {
        override fun createFromParcel(parcel: Parcel): UpdateGuiMusicInfo {
            return UpdateGuiMusicInfo(parcel)
        }

        override fun newArray(size: Int): Array<UpdateGuiMusicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
