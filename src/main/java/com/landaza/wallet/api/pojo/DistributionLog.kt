/*
 * Holds four read-only string properties and makes them Parcelable. writeToParcel and
 * DistributionLogCreator use the same field order: asset, info, amount, operateTime.
 */
package com.landaza.wallet.api.pojo

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class DistributionLog(@a_2 @c("asset") val asset: String = "",
                          @a_2 @c("info") val info: String = "",
                          @a_2 @c("amount") val amount: String = "",
                          @a_2 @c("operateTime") val operateTime: String = "") : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Any added property must be written here and read in createFromParcel at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(asset)
            writeString(info)
            writeString(amount)
            writeString(operateTime)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DistributionLog> = DistributionLogCreator()
    }
    class DistributionLogCreator : Parcelable.Creator<DistributionLog> {
        override fun createFromParcel(parcel: Parcel): DistributionLog {
            // Arguments are read positionally in write order. A null read becomes an empty string,
            // the same as the constructor defaults.
            return DistributionLog(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<DistributionLog?> = arrayOfNulls(size)
    }
}
