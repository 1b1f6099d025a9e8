/*
 * Carries two ratios, agentRatio and futureRatio, and writes them into a Parcel as two doubles in
 * their declared order.
 */
package com.landaza.growth.api.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import sc.a_2
import sc.c

@Keep
data class ReferralAgentRate(
    @a_2
    @c("agentRatio")
    val agentRatio: Double,
    @a_2
    @c("futureRatio")
    val futureRatio: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralAgentRate> = object : Parcelable.Creator<ReferralAgentRate> {
            override fun createFromParcel(parcel: Parcel): ReferralAgentRate = ReferralAgentRate(parcel)

            override fun newArray(size: Int): Array<ReferralAgentRate?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the doubles in the same order writeToParcel writes them. Both values are doubles, so
     * swapping the order on one side would silently exchange the ratios.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(agentRatio)
        dest.writeDouble(futureRatio)
    }
}
