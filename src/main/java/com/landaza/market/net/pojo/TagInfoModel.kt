/*
 * Holds a tag and its display text, both nullable, and makes them Parcelable by writing and
 * reading the two strings in the same order.
 */
package com.landaza.market.net.pojo

import android.os.Parcel
import android.os.Parcelable

data class TagInfoModel(
    @sc.c("tag")
    @sc.a_2
    var tag: String? = null,

    @sc.c("display")
    @sc.a_2
    var display: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
        dest.writeString(display)
    }

    companion object CREATOR : Parcelable.Creator<TagInfoModel> {
        override fun createFromParcel(parcel: Parcel): TagInfoModel {
            return TagInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<TagInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow writeToParcel's order, tag then display; swapping either side would swap
     * the fields.
     */
    private constructor(parcel: Parcel) : this() {
        tag = parcel.readString()
        display = parcel.readString()
    }
}
