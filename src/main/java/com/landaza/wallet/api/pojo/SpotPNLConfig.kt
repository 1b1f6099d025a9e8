/*
 * Wraps a single boolean flag that defaults to false and carries it through a Parcel as an int.
 */
package com.landaza.wallet.api.pojo

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class SpotPNLConfig(
    @a_2 @c("isEntranceOpen") val isEntranceOpen: Boolean = false): Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as 1 or 0. The creator treats any nonzero int as true, so only 0
        // reads back as false.
        dest.writeInt(if (isEntranceOpen) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SpotPNLConfig> = SpotPNLConfigCreator()
    }
    class SpotPNLConfigCreator : Parcelable.Creator<SpotPNLConfig> {
        override fun createFromParcel(parcel: Parcel): SpotPNLConfig {
            return SpotPNLConfig(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SpotPNLConfig?> = arrayOfNulls(size)
    }
}
