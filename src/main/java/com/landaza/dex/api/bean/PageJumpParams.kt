/*
 * Carries a navigation target made of a path, string parameters and an optional flag. It writes
 * itself to a Parcel by hand, and its creator reads the fields back in the same order.
 */
package com.landaza.dex.api.bean

import android.os.Parcel
import android.os.Parcelable

data class PageJumpParams(
    val path: String,
    val params: Map<String,String> = emptyMap(),
    val flag: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Layout: path, entry count, then key and value for each entry, then 1 followed by the flag,
     * or 0 alone when there is no flag; for example, flag 5 writes 1 then 5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeInt(params.size)
        for ((k, v) in params) {
            dest.writeString(k)
            dest.writeString(v)
        }
        if (flag != null) {
            dest.writeInt(1)
            dest.writeInt(flag)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PageJumpParams> {
            override fun newArray(size: Int): Array<PageJumpParams?> = arrayOfNulls(size)

            // Reads must follow the write order exactly; a null path, key or value fails the !!
            // checks.
            override fun createFromParcel(src: Parcel): PageJumpParams {
                val path = src.readString()!!
                return PageJumpParams(
                    path = path,
                    params = buildMap {
                        repeat(src.readInt()) {
                            put(src.readString()!!, src.readString()!!)
                        }
                    },
                    flag = when (src.readInt()) {
                        0 -> null
                        else -> src.readInt()
                    },
                )
            }
        }
    }
}
