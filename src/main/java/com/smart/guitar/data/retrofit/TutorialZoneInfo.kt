/*
 * Holds one tutorial-zone record and lets it travel through Android Parcels, for example between
 * components. writeToParcel writes the nineteen fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order. It uses readInt for the four Int
 * fields and readString for the rest. CREATOR exposes the Creator where the Parcelable machinery
 * expects to find it.
 */
package com.smart.guitar.data.retrofit

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults for xsType (1) and content (null) matter only to direct callers, because
 * createFromParcel always passes all nineteen arguments by position.
 */
data class TutorialZoneInfo(
    val createBy: String?/*创建者*/,
    val createTime: String?/*创建时间*/,
    val createTm: String?,
    val id: Int,
    val introduce: String?,
    val likeNum: Int,
    val productType: String?,
    val remark: String?,
    val time: String?,
    val title: String?,
    val type: Int,
    val updateBy: String?,
    val updateTime: String?,
    val updateTm: String?,
    val url: String?,
    val userId: String?,
    val xsType: Int = 1,
    val imageUrl: String?,
    val content: String? = null
) : Parcelable {

    /**
     * Zero means no special contents flags, such as file descriptors, are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order and types must match createFromParcel one for one. A field added or moved in
     * only one of the two shifts every later read, for example an Int read where a String was
     * written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createBy)
        dest.writeString(createTime)
        dest.writeString(createTm)
        dest.writeInt(id)
        dest.writeString(introduce)
        dest.writeInt(likeNum)
        dest.writeString(productType)
        dest.writeString(remark)
        dest.writeString(time)
        dest.writeString(title)
        dest.writeInt(type)
        dest.writeString(updateBy)
        dest.writeString(updateTime)
        dest.writeString(updateTm)
        dest.writeString(url)
        dest.writeString(userId)
        dest.writeInt(xsType)
        dest.writeString(imageUrl)
        dest.writeString(content)
    }

    class Creator : Parcelable.Creator<TutorialZoneInfo> {
        override fun createFromParcel(parcel: Parcel): TutorialZoneInfo {
            // Arguments are positional, so each read must line up with the constructor parameter
            // order; a null written for a String? comes back as null.
            return TutorialZoneInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TutorialZoneInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TutorialZoneInfo> = Creator()
    }

}
