/*
 * Parcels a nullable list of FutureConfigInfo using a presence flag, so a null list and an empty
 * list stay distinct after reading.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class FutureConfigInfoList(
    @field:a_2
    @field:c("configInfoList")
    var configInfoList: List<FutureConfigInfo>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureConfigInfoList> = Creator()
    }

    class Creator : Parcelable.Creator<FutureConfigInfoList> {
        override fun createFromParcel(parcel: Parcel): FutureConfigInfoList =
            FutureConfigInfoList(
                if (parcel.readInt() != 0) {
                    // Reached only when the flag is non-zero. It reads the size, then decodes that
                    // many entries; a size of 0 gives an empty list.
                    mutableListOf<FutureConfigInfo>().also { list ->
                        repeat(parcel.readInt()) { list += FutureConfigInfo.CREATOR.createFromParcel(parcel) }
                    }
                } else null
            )

        override fun newArray(size: Int): Array<FutureConfigInfoList?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the var into a local lets the null check below smart-cast it.
        val list = configInfoList
        if (list == null) {
            dest.writeInt(0)
        } else {
            // A list of three is written as 1, 3, then three entries.
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
