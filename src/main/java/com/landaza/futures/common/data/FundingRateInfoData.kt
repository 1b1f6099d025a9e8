/*
 * Carries a symbol's mark, index and estimated settle prices, its funding and interest rates, the
 * next funding and snapshot times, the funding interval, and an optional fee cap and floor, and
 * moves them all through a Parcel. Prices, rates and the interval are kept as strings.
 * writeToParcel and createFromParcel share one fixed order: six strings, two longs, then three
 * strings.
 */
package com.landaza.futures.common.data

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class FundingRateInfoData(
    @a_2
    @c("symbol")
    val symbol: String,
    @a_2
    @c("markPrice")
    val markPrice: String,
    @a_2
    @c("indexPrice")
    val indexPrice: String,
    @a_2
    @c("estimatedSettlePrice")
    val estimatedSettlePrice: String,
    @a_2
    @c("lastFundingRate")
    val lastFundingRate: String,
    @a_2
    @c("interestRate")
    val interestRate: String,
    @a_2
    @c("nextFundingTime")
    val nextFundingTime: Long,
    @a_2
    @c("time")
    val time: Long,
    @a_2
    @c("fundingIntervalHours")
    val fundingIntervalHours: String,
    @a_2
    @c("fundingFeeCap")
    val fundingFeeCap: String? = null,
    @a_2
    @c("fundingFeeFloor")
    val fundingFeeFloor: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(symbol)
        dest.writeString(markPrice)
        dest.writeString(indexPrice)
        dest.writeString(estimatedSettlePrice)
        dest.writeString(lastFundingRate)
        dest.writeString(interestRate)
        dest.writeLong(nextFundingTime)
        dest.writeLong(time)
        dest.writeString(fundingIntervalHours)
        // The cap and floor may be null. Parcel.writeString accepts null and readString returns
        // it, so only these two are read without !!.
        dest.writeString(fundingFeeCap)
        dest.writeString(fundingFeeFloor)
    }

    companion object CREATOR : Parcelable.Creator<FundingRateInfoData> {
        /**
         * Reads by position only. Adding a field means inserting it at the same slot in both
         * methods; otherwise every later value is read from the wrong place.
         */
        override fun createFromParcel(parcel: Parcel): FundingRateInfoData {
            return FundingRateInfoData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FundingRateInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
