/*
 * Holds a chord title and Int value and makes them Parcelable by writing and reading both fields
 * in the same order.
 */
package com.smart.guitar.vo

import android.os.Parcel
import android.os.Parcelable

data class ChordInfo(val title: String, val value: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChordInfo> {
        override fun createFromParcel(parcel: Parcel): ChordInfo {
            // Reads title then value, matching writeToParcel; a null title throws here.
            return ChordInfo(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ChordInfo?> {
            return arrayOfNulls(size)
        }

    }
}
