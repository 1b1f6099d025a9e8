/*
 * Holds a collateral and repayment record and carries it across Android Parcels. writeToParcel
 * writes the collateral count, then each CollateralModel, then one double and eight strings in a
 * fixed order. Creator.createFromParcel reads them back in exactly that order, so any field added
 * or moved must change on both sides together.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class FutureCollaterals(
    @field:a_2
    @field:c("collaterals")
    var collaterals: List<CollateralModel> = emptyList(),

    @field:a_2
    @field:c("collateralLevelAfterRepay")
    var collateralLevelAfterRepay: Double = 0.0,

    @field:a_2
    @field:c("borrowedAmount")
    var borrowedAmount: String = "",

    @field:a_2
    @field:c("collateralCoin")
    val collateralCoin: String?,

    @field:a_2
    @field:c("amount")
    val amount: String?,

    @field:a_2
    @field:c("price")
    val price: String?,

    @field:a_2
    @field:c("repaidPrincipal")
    val repaidPrincipal: String = "0.00",

    @field:a_2
    @field:c("repaidInterest")
    val repaidInterest: String = "0.00",

    @field:a_2
    @field:c("totalRepaidAmount")
    val totalRepaidAmount: String = "",

    @field:a_2
    @field:c("quoteId")
    val quoteId: String?

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureCollaterals> = Creator()
    }

    class Creator : Parcelable.Creator<FutureCollaterals> {
        /**
         * Arguments are read in the constructor's declaration order, which matches the write order
         * in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): FutureCollaterals =
            FutureCollaterals(
                mutableListOf<CollateralModel>().also { list ->
                    repeat(parcel.readInt()) { list += CollateralModel.CREATOR.createFromParcel(parcel) }
                },
                parcel.readDouble(),
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString() ?: "0.00",
                parcel.readString() ?: "0.00",
                parcel.readString() ?: "",
                parcel.readString()
            )

        override fun newArray(size: Int): Array<FutureCollaterals?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells the reader how many records follow, for example 2 followed by two
        // CollateralModel entries.
        dest.writeInt(collaterals.size)
        collaterals.forEach { it.writeToParcel(dest, flags) }
        dest.writeDouble(collateralLevelAfterRepay)
        // writeString accepts null, so the nullable fields below round-trip as null rather than as
        // "".
        dest.writeString(borrowedAmount)
        dest.writeString(collateralCoin)
        dest.writeString(amount)
        dest.writeString(price)
        dest.writeString(repaidPrincipal)
        dest.writeString(repaidInterest)
        dest.writeString(totalRepaidAmount)
        dest.writeString(quoteId)
    }
}
