/*
 * Holds a tag and its display text, each annotated with its key name and both optional, and makes
 * it Parcelable by writing the two strings to a Parcel and reading them back.
 */
package com.landaza.market.api.pojo

import android.os.Parcel
import android.os.Parcelable

data class TagInfo(
    @sc.a_2
    @sc.c("tag")
    var tag: String? = null,
    @sc.a_2
    @sc.c("display")
    var display: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TagInfo> {
        override fun createFromParcel(parcel: Parcel): TagInfo {
            // The two strings are read in the same order that writeToParcel writes them; changing
            // either order would swap tag and display.
            return TagInfo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TagInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
        dest.writeString(display)
    }
}
