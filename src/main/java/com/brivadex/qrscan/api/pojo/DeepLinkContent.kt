/*
 * Holds one path string and can be written to and read back from a Parcel.
 */
package com.brivadex.qrscan.api.pojo

import android.os.Parcel
import android.os.Parcelable
import sc.JsonField
import sc.c

data class DeepLinkContent(
        @JsonField
        @c("path")
        var path: String?) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes only the path, which createFromParcel reads back as the sole constructor argument.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
    }

    class ParcelCreator : Parcelable.Creator<DeepLinkContent> {
        override fun createFromParcel(parcel: Parcel): DeepLinkContent {
            return DeepLinkContent(parcel.readString())
        }

        override fun newArray(size: Int): Array<DeepLinkContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkContent> = ParcelCreator()
    }
}
