/*
 * Holds two string amounts and a long date, parceled as two strings followed by a long.
 */
package com.landaza.launcher.api.pojo

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class Trade(
    @a_2
    @c("bnb")
    var bnb: String = "",

    @a_2
    @c("btc")
    var btc: String = "",

    @a_2
    @c("date")
    var date: Long = 0L
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The creator reads in this same order, so moving the writeLong would misread every field
     * after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bnb)
        dest.writeString(btc)
        dest.writeLong(date)
    }

    class TradeCreator : Parcelable.Creator<Trade> {

        /**
         * Reads bnb, btc and then date by position. The !! throws only if a string slot holds
         * null, which writeToParcel never writes for these non-null properties.
         */
        override fun createFromParcel(source: Parcel): Trade {
            return Trade(
                source.readString()!!,
                source.readString()!!,
                source.readLong()
            )
        }

        override fun newArray(size: Int): Array<Trade?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Trade> = TradeCreator()
    }
}
