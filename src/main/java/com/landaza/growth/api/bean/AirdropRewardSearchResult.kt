/*
 * Holds one page of airdrop rewards: a nullable row list plus a total count, which it can write to
 * and rebuild from an Android Parcel. writeToParcel and the private Parcel constructor must stay
 * in step: first a presence flag, then the list size and each reward, then total. Each reward is
 * written by its own writeToParcel and read back through AirdropReward.CREATOR.
 */
package com.landaza.growth.api.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data class AirdropRewardSearchResult(
    @a_2
    @c("rows")
    val rows: List<AirdropReward>? = null,
    @a_2
    @c("total")
    val total: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirdropRewardSearchResult> = object : Parcelable.Creator<AirdropRewardSearchResult> {
            override fun createFromParcel(parcel: Parcel): AirdropRewardSearchResult = AirdropRewardSearchResult(parcel)

            override fun newArray(size: Int): Array<AirdropRewardSearchResult?> = arrayOfNulls(size)
        }
    }

    // A leading 0 marks a null list; otherwise the size follows, then each reward.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size is read before the loop, so an empty list (flag 1, size 0) comes back as an
            // empty list rather than null.
            val size = parcel.readInt()
            val list = ArrayList<AirdropReward>(size)
            for (i in 0 until size) {
                list.add(AirdropReward.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val rows = this.rows
        if (rows == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rows.size)
            for (reward in rows) {
                reward.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(total)
    }
}
