/*
 * Holds two nullable daily profit-and-loss floats and parcels them by hand: each field is written
 * as an int flag (0 for null, 1 for present), followed by the float only when it is present. The
 * creator reads in the same order, so writeToParcel and createFromParcel must change together.
 */
package com.landaza.wallet.pojo

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class YesterdayPNL(
    @a_2
    @c("spotDailyPnl")
    var spotDailyPnl: Float? = null,
    @a_2
    @c("dailyPnlRate")
    var dailyPnlRate: Float? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (null == spotDailyPnl) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(spotDailyPnl!!)
        }
        if (null == dailyPnlRate) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(dailyPnlRate!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YesterdayPNL> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<YesterdayPNL> {
        override fun createFromParcel(parcel: Parcel): YesterdayPNL {
            // Arguments are evaluated left to right, so the first flag and float belong to
            // spotDailyPnl; for example, null and 0.5 are written as 0, 1, 0.5 and read back as
            // null and 0.5.
            return YesterdayPNL(
                if (0 == parcel.readInt()) null else parcel.readFloat(),
                if (0 == parcel.readInt()) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<YesterdayPNL?> {
            return arrayOfNulls(size)
        }
    }
}
