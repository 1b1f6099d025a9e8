/*
 * Holds referral totals: friend counts as Ints, and reward and volume sums as Doubles, each zero
 * by default. They are written to and read back from a Parcel field by field in declaration order,
 * two Ints followed by two Doubles.
 */
package com.landaza.growth.api.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data class ReferralSummaryPo(
    @a_2
    @c("referralFriends")
    val referralFriends: Int = 0,
    @a_2
    @c("tradedFriends")
    val tradedFriends: Int = 0,
    @a_2
    @c("referralRewards")
    val referralRewards: Double = 0.0,
    @a_2
    @c("referralTotalVolume")
    val referralTotalVolume: Double = 0.0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralSummaryPo> = object : Parcelable.Creator<ReferralSummaryPo> {
            override fun createFromParcel(parcel: Parcel): ReferralSummaryPo = ReferralSummaryPo(parcel)

            override fun newArray(size: Int): Array<ReferralSummaryPo?> = arrayOfNulls(size)
        }
    }

    /**
     * Must read exactly the types and order that writeToParcel writes. An Int read as a Double
     * would misalign every later value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(referralFriends)
        dest.writeInt(tradedFriends)
        dest.writeDouble(referralRewards)
        dest.writeDouble(referralTotalVolume)
    }
}
