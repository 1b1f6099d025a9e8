/*
 * Holds one funding record for a symbol and lets it pass through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: long, string, int, string.
 */
package com.landaza.futures.common.data

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class FundingHistoryInfo(
    @a_2
    @c("calcTime")
    val calcTime: Long,
    @a_2
    @c("symbol")
    val symbol: String,
    @a_2
    @c("fundingIntervalHours")
    val fundingIntervalHours: Int,
    @a_2
    @c("lastFundingRate")
    val lastFundingRate: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(calcTime)
        dest.writeString(symbol)
        dest.writeInt(fundingIntervalHours)
        dest.writeString(lastFundingRate)
    }

    companion object CREATOR : Parcelable.Creator<FundingHistoryInfo> {
        override fun createFromParcel(parcel: Parcel): FundingHistoryInfo {
            // Reads the fields back in the exact order they were written. If a parcel was not
            // produced by writeToParcel, a string slot can come back null, and the !! then throws.
            return FundingHistoryInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FundingHistoryInfo?> {
            return arrayOfNulls(size)
        }

    }

}
