/*
 * Describes one swap quote (a from amount, a to amount, a rate string and a transfer-kind string)
 * mapped from the same-named JSON keys and passed through Parcels. Every field may be null. The
 * write order in writeToParcel (two Serializables, then two strings) must match the read order in
 * CREATOR exactly.
 */
package com.landaza.dexasset.swap.repo

import android.os.Parcel
import android.os.Parcelable
import sc.JsonField
import sc.SerializedName
import java.math.BigDecimal

data class SwapAssetData(
    @JsonField
    @SerializedName("fromAmount")
    val fromAmount: BigDecimal?,

    @JsonField
    @SerializedName("toAmount")
    val toAmount: BigDecimal?,

    @JsonField
    @SerializedName("rate")
    val rate: String?,

    @JsonField
    @SerializedName("assetTransferEnum")
    val assetTransferEnum: String?,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(fromAmount)
        parcel.writeSerializable(toAmount)
        parcel.writeString(rate)
        parcel.writeString(assetTransferEnum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwapAssetData> {
        override fun createFromParcel(parcel: Parcel): SwapAssetData {
            // Casting to BigDecimal? lets a null written by writeSerializable come back as null
            // instead of failing the cast.
            return SwapAssetData(
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SwapAssetData?> {
            return arrayOfNulls(size)
        }
    }
}
