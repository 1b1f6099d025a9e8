/*
 * Describes one referral history entry: two user ids, an address, a join time, and the volume,
 * fees and rewards figures. writeToParcel and the private Parcel constructor share a fixed field
 * order, so a field that is added or moved must be changed in both.
 */
package com.landaza.growth.api.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data class ReferralHistoryItemPo(
    @a_2
    @c("futureUid")
    val futureUid: Long = 0,
    @a_2
    @c("address")
    val address: String = "",
    @a_2
    @c("agentUid")
    val agentUid: Long = 0,
    @a_2
    @c("joinDate")
    val joinDate: Long = 0,
    @a_2
    @c("volumeUsdt")
    val volumeUsdt: Double = 0.0,
    @a_2
    @c("feesPaid")
    val feesPaid: Double = 0.0,
    @a_2
    @c("rewards")
    val rewards: Double = 0.0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralHistoryItemPo> = object : Parcelable.Creator<ReferralHistoryItemPo> {
            override fun createFromParcel(parcel: Parcel): ReferralHistoryItemPo = ReferralHistoryItemPo(parcel)

            override fun newArray(size: Int): Array<ReferralHistoryItemPo?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields go in order of declaration, as one Long, a String, two Longs, then three Doubles.
     * Position alone ties each value to its field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(futureUid)
        dest.writeString(address)
        dest.writeLong(agentUid)
        dest.writeLong(joinDate)
        dest.writeDouble(volumeUsdt)
        dest.writeDouble(feesPaid)
        dest.writeDouble(rewards)
    }
}
