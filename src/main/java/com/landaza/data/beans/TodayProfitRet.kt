/*
 * Carries today's profit and profit rate as nullable strings and can be passed between Android
 * components through a Parcel.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class TodayProfitRet(
        @c("profit")
        @a_2
        var profit: String? = null,
        @c("profitRate")
        @a_2
        var profitRate: String? = null
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel, because a Parcel is read back
     * sequentially.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profit)
        parcel.writeString(profitRate)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TodayProfitRet> {
        override fun createFromParcel(parcel: Parcel): TodayProfitRet {
            // Reads profit first, then profitRate, mirroring writeToParcel; a null that was
            // written reads back as null.
            return TodayProfitRet(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TodayProfitRet?> {
            return arrayOfNulls(size)
        }
    }
}
