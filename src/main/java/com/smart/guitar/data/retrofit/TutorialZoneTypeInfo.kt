/*
 * Holds a title/value pair and makes it parcelable: writeToParcel writes title then value, and
 * Creator.createFromParcel reads them back in that same order through CREATOR.
 */
package com.smart.guitar.data.retrofit

import android.os.Parcel
import android.os.Parcelable

data class TutorialZoneTypeInfo(
    val title: String,
    val value: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(value)
    }

    class Creator : Parcelable.Creator<TutorialZoneTypeInfo> {
        override fun createFromParcel(parcel: Parcel): TutorialZoneTypeInfo {
            return TutorialZoneTypeInfo(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TutorialZoneTypeInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TutorialZoneTypeInfo> = Creator()
    }

}
