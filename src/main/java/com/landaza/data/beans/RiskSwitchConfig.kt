/*
 * Bundles four on/off risk-control switches, all false by default, and copies them through an
 * Android Parcel. writeToParcel stores each Boolean as an int, 1 or 0, and CREATOR reads them back
 * in the same order, treating any nonzero int as true.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import sc.a_2
import sc.c

/**
 * 风控开关配置项
 */
@Keep
data class RiskSwitchConfig(
    /**
     * 为true开启cybersource开关，false关闭cybersource开关
     */
    @a_2 @c("cybersourceEnabled")
    val cybersourceEnabled: Boolean = false,

    /**
     * 为true开启sift开关，false关闭sift开关
     */
    @a_2 @c("siftEnabled")
    val siftEnabled: Boolean = false,

    /**
     * 为true开启UserRestricted开关，false关闭UserRestricted开关
     */
    @a_2 @c("userRestrictedEnabled")
    val userRestrictedEnabled: Boolean = false,

    /**
     * 为true开启riskified开关，false关闭riskified开关
     */
    @a_2 @c("riskifiedEnabled")
    val riskifiedEnabled: Boolean = false
) : Parcelable
{

    override fun describeContents(): Int { return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (cybersourceEnabled) 1 else 0)
        dest.writeInt(if (siftEnabled) 1 else 0)
        dest.writeInt(if (userRestrictedEnabled) 1 else 0)
        dest.writeInt(if (riskifiedEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RiskSwitchConfig> {
        override fun createFromParcel(parcel: Parcel): RiskSwitchConfig {
            // Arguments are positional, so the four reads map to cybersourceEnabled, siftEnabled,
            // userRestrictedEnabled and riskifiedEnabled only while this order matches the writes
            // in writeToParcel.
            return RiskSwitchConfig(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RiskSwitchConfig?> {
            return arrayOfNulls(size)
        }
    }
}
