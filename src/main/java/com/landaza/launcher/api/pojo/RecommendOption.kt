/*
 * Holds a recommendation with links, text, and an optional icon and subtitle, and parcels its six
 * strings in constructor order.
 */
package com.landaza.launcher.api.pojo

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class RecommendOption(
    @a_2
    @c("androidLink")
    val androidLink: String = "",

    @a_2
    @c("content")
    val content: String = "",

    @a_2
    @c("iosLink")
    val iosLink: String = "",

    @a_2
    @c("title")
    val title: String = "",

    @a_2
    @c("icon")
    val icon: String? = null,

    @a_2
    @c("subtitle")
    val subTitle: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The order must match the creator's reads. Only icon and subTitle can be written as null,
     * because the other four properties are non-null types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(androidLink)
        dest.writeString(content)
        dest.writeString(iosLink)
        dest.writeString(title)
        dest.writeString(icon)
        dest.writeString(subTitle)
    }

    class RecommendOptionCreator : Parcelable.Creator<RecommendOption> {

        /**
         * Reads by position. The first four fields use !! and throw if the parcel holds null
         * there, while the last two accept null.
         */
        override fun createFromParcel(source: Parcel): RecommendOption {
            return RecommendOption(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<RecommendOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RecommendOption> = RecommendOptionCreator()
    }
}
