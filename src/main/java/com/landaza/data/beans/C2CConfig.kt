/*
 * Holds three C2C settings mapped from JSON by the annotated keys and passes them between Android
 * components through Parcelable. writeToParcel writes the fields in a fixed order, and Creator
 * rebuilds the object by reading them back in that same order.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable

import sc.JsonField
import sc.SerializedName

data class C2CConfig(
    @JsonField
    @SerializedName(value = "riskUrl")
    val riskUrl: String? = "",
    @JsonField
    @SerializedName(value = "maxAllowCancelOrderCount")
    val maxAllowCancelOrderCount: Int,
    @JsonField
    @SerializedName(value = "addPayMethodAutoActiveCount")
    val addPayMethodAutoActiveCount: Int,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel; reordering either side would swap
     * the two Int values silently.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(riskUrl)
        dest.writeInt(maxAllowCancelOrderCount)
        dest.writeInt(addPayMethodAutoActiveCount)
    }

    class Creator : Parcelable.Creator<C2CConfig> {
        override fun createFromParcel(parcel: Parcel): C2CConfig {
            return C2CConfig(parcel.readString(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<C2CConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<C2CConfig> = Creator()
    }
}
