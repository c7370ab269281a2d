/*
 * Holds one lyric entry's optional text, pitch, chord and paragraph data and moves it through an
 * Android Parcel. writeToParcel writes the string first. Then, for each nested object, it writes a
 * presence flag: 0 for null, or 1 followed by that object's own fields. CREATOR reads everything
 * back in that same order.
 */
package com.smart.guitar.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LyricsInfo(
    val content:String? = null,
    var pitchInfo: PitchInfo? = null,
    var chordValue: ChordInfo? = null,
    var paragraph: PitchInfo? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LyricsInfo> =
            object : Parcelable.Creator<LyricsInfo> {
                override fun createFromParcel(parcel: Parcel): LyricsInfo {
                    // Reads in write order; each readInt consumes a presence flag, and 0 gives
                    // null without reading any fields for that slot.
                    return LyricsInfo(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcelableCreator<PitchInfo>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else  ChordInfo.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else  parcelableCreator<PitchInfo>().createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<LyricsInfo?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        // Changing this sequence without changing createFromParcel shifts every later field on
        // read.
        if (pitchInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pitchInfo!!.writeToParcel(dest, flags)
        }
        if (chordValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            chordValue!!.writeToParcel(dest, flags)
        }
        if (paragraph == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paragraph!!.writeToParcel(dest, flags)
        }
    }
}
