/*
 * Holds one dated APY value, mapped from the JSON keys "day" and "apy", and carries it across
 * Android Parcels. writeToParcel stores the day string first and the BigDecimal second as a
 * Serializable, and CREATOR reads them back in that same order, so the two must change together.
 */
package com.landaza.dexasset.swap.repo

import android.os.Parcel
import android.os.Parcelable
import sc.JsonField
import sc.SerializedName
import java.math.BigDecimal

data class ApyItem(
        @SerializedName("day")
        @JsonField
        val day: String,

        @SerializedName("apy")
        @JsonField
        val apy: BigDecimal
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeSerializable(apy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApyItem> {
        override fun createFromParcel(parcel: Parcel): ApyItem {
            // The !! means a parcel whose first slot holds a null string throws here.
            return ApyItem(
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<ApyItem?> {
            return arrayOfNulls(size)
        }
    }

}
