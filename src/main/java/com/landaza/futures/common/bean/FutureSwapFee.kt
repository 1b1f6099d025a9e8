/*
 * Carries a swap quote made of a sell asset, a buy asset and their two amounts, all kept as
 * strings that default to empty, and moves it across an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the four strings in the same order. CREATOR is what
 * Android's Parcelable machinery looks up to rebuild instances.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class FutureSwapFee(
    @field:c("sellAsset")
    @field:a_2
    var sellAsset: String = "",

    @field:c("buyAsset")
    @field:a_2
    var buyAsset: String = "",

    @field:c("buyAmount")
    @field:a_2
    var buyAmount: String = "",

    @field:c("sellAmount")
    @field:a_2
    var sellAmount: String = "",

    ) : Parcelable {

    /**
     * This order is the wire format, because createFromParcel reads by position, so reordering
     * either side silently swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sellAsset)
        parcel.writeString(buyAsset)
        parcel.writeString(buyAmount)
        parcel.writeString(sellAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FutureSwapFee> {
        override fun createFromParcel(parcel: Parcel): FutureSwapFee {
            // A null string read back falls to empty.
            return FutureSwapFee(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): kotlin.Array<FutureSwapFee?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
            @JvmField
        val CREATOR: Parcelable.Creator<FutureSwapFee> = Creator()
    }
}
