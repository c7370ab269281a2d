/*
 * Carries a refresh flag, a type and a position between Android components as three ints in a
 * Parcel.
 */
package com.smart.guitar.vo

import android.os.Parcel
import android.os.Parcelable

class MusicRefreshLoadBean(
    val isRefresh: Boolean,
    val type:Int,
    val position:Int
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicRefreshLoadBean> =
            object : Parcelable.Creator<MusicRefreshLoadBean> {
                // Reads the three ints in the order writeToParcel writes them; any nonzero first
                // int becomes true.
                override fun createFromParcel(parcel: Parcel) = MusicRefreshLoadBean(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                )

                override fun newArray(size: Int) = arrayOfNulls<MusicRefreshLoadBean?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (isRefresh) 1 else 0)
        dest.writeInt(type)
        dest.writeInt(position)
    }
}
