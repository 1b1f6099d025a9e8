/*
 * Parcelable config with a nullable show flag and a nullable url. writeToParcel and Creator must
 * keep the same field order: presence marker, optional flag value, then url.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import sc.JsonField
import sc.SerializedName

data class LaunchPadConfig(
    @SerializedName(value = "show") @JsonField val show: Boolean? = false,
    @SerializedName(value = "url") @JsonField val url: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null flag is written alone; otherwise a presence marker precedes the value
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (show) 1 else 0)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LaunchPadConfig> {
        /**
         * A marker of 0 yields a null flag without reading another int; otherwise the next int
         * decides, so a written true (1, 1) reads back true.
         */
        override fun createFromParcel(parcel: Parcel): LaunchPadConfig = LaunchPadConfig(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<LaunchPadConfig?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android expects a static CREATOR field, and JvmField exposes it as a field rather than a
         * getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LaunchPadConfig> = Creator()
    }
}
