/*
 * Describes the outcome of a swap as a success flag, the bought asset and its amount, and a
 * failure reason, and moves it through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must stay in step, handling the flag first and then the three strings
 * in the same order.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class FutureSwapResult(

    @field:c("succeed")
    @field:a_2
    var succeed: Boolean = false,

    @field:c("userBuyAsset")
    @field:a_2
    var userBuyAsset: String = "",

    @field:c("userBuyAssetAmount")
    @field:a_2
    var userBuyAssetAmount: String = "",

    @field:c("failReason")
    @field:a_2
    var failReason: String = "",

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag goes out as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (succeed) 1 else 0)
        parcel.writeString(userBuyAsset)
        parcel.writeString(userBuyAssetAmount)
        parcel.writeString(failReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FutureSwapResult> {
        override fun createFromParcel(parcel: Parcel): FutureSwapResult {
            // Arguments follow the write order, and null strings fall back to empty.
            return FutureSwapResult(
                parcel.readInt() != 0,
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
            )
        }

        override fun newArray(size: Int): kotlin.Array<FutureSwapResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
            @JvmField
        val CREATOR: Parcelable.Creator<FutureSwapResult> = Creator()
    }
}
