/*
 * Wraps an optional list of QuickEntranceItem for parceling, with a leading int flag that tells a
 * null list from a present one. The creator reads the flag, then the count, then hands each
 * element to QuickEntranceItem.CREATOR, in the same order as the write.
 */
package com.landaza.launcher.api.pojo

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import sc.a_2
import sc.c

data class QuickEntranceList(
    @a_2
    @c("list")
    var list: List<QuickEntranceItem>? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val list = this.list
        // A null list is written as a single 0 with no size after it, so the reader must stop
        // after the flag. An empty list instead writes 1 and then 0.
        if (list == null) {
            dest.writeInt(0)
            return
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
        }
        for (quickItem in list) {
            quickItem.writeToParcel(dest, flags)
        }
    }

    class QuickEntranceListCreator : Parcelable.Creator<QuickEntranceList> {
        override fun createFromParcel(source: Parcel): QuickEntranceList {
            // Flag 0 rebuilds an object whose list is null. For example, flag 1, size 2 and then
            // two items give a two-element list.
            val isNull = source.readInt() == 0
            if (isNull) {
                return QuickEntranceList()
            }
            val size = source.readInt()
            val quickEntranceList = ArrayList<QuickEntranceItem>(size)
            for (index in 0 until size) {
                quickEntranceList.add(QuickEntranceItem.CREATOR.createFromParcel(source))
            }
            return QuickEntranceList(
                quickEntranceList
            )
        }

        override fun newArray(size: Int): Array<QuickEntranceList?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuickEntranceList> = QuickEntranceListCreator()
    }
}
