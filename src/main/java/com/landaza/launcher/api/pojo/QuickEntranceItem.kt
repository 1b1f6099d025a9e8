/*
 * Holds one quick-entrance entry as five strings and carries it across Android Parcels. The write
 * order in writeToParcel and the read order in the creator must match exactly, so adding or
 * reordering a field needs the same change in both places.
 */
package com.landaza.launcher.api.pojo

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class QuickEntranceItem(
    @a_2
    @c("icon")
    var icon: String = "",

    @a_2
    @c("title")
    var title: String = "",

    @a_2
    @c("num")
    var num: String? = null,

    @a_2
    @c("androidLink")
    var androidLink: String = "",

    @a_2
    @c("businessKey")
    var businessKey: String = ""
) : Parcelable {
    
    override fun describeContents(): Int = 0

    /**
     * Writes the fields in constructor order: icon, title, num, androidLink, businessKey. Only num
     * may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(num)
        dest.writeString(androidLink)
        dest.writeString(this.businessKey)
    }

    class QuickEntranceItemCreator : Parcelable.Creator<QuickEntranceItem> {
        /**
         * Reads the five strings back by position. The !! on every field except num throws a
         * NullPointerException if that slot holds null.
         */
        override fun createFromParcel(source: Parcel): QuickEntranceItem {
            return QuickEntranceItem(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuickEntranceItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuickEntranceItem> = QuickEntranceItemCreator()
    }
}
