/*
 * Carries a user's profitDays count as a string, defaulting to "0", and round-trips it through an
 * Android Parcel. writeToParcel writes it as a single string, and the nested creator, exposed as
 * CREATOR, reads it back.
 */
package com.landaza.futures.api.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

/**
 *用户每日盈利统计
 */
data class UserDailyProfitStatistic(
    @a_2
    @c("profitDays") var profitDays: String = "0"

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(profitDays)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDailyProfitStatistic> = UserDailyProfitStatisticCreator()
    }

    class UserDailyProfitStatisticCreator : Parcelable.Creator<UserDailyProfitStatistic> {
        /**
         * profitDays is a non-null String, so writeToParcel never writes null. The !! turns a null
         * read from a mismatched parcel into a NullPointerException here.
         */
        override fun createFromParcel(source: Parcel): UserDailyProfitStatistic {
            return UserDailyProfitStatistic(
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserDailyProfitStatistic?> {
            return arrayOfNulls(size)
        }
    }

}
