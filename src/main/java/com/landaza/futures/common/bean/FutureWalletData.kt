/*
 * Holds cross collateral entries plus borrowed and collateral totals, and serializes them to a
 * Parcel. The list is non-null, so it is written as a size followed by each CrossCollateral in
 * place. createFromParcel reads that count back before the string and the double.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class FutureWalletData(
    @field:c("crossCollaterals")
    @field:a_2
    var crossCollaterals: List<CrossCollateral> = emptyList(),

    @field:c("totalBorrowed")
    @field:a_2
    var totalBorrowed: String = "0.0",

    @field:c("totalCrossCollateral")
    @field:a_2
    var totalCrossCollateral: Double = 0.0


) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flag comes before the size, so an empty list writes just 0 and the read loop
        // runs zero times.
        parcel.writeInt(crossCollaterals.size)
        crossCollaterals.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(totalBorrowed)
        parcel.writeDouble(totalCrossCollateral)

    }

    override fun describeContents(): Int {
        return 0

    }

    class Creator : Parcelable.Creator<FutureWalletData> {
        override fun createFromParcel(parcel: Parcel): FutureWalletData {
            val crossCollateralsSize = parcel.readInt()
            // The list is presized to the count read.
            val crossCollaterals = ArrayList<CrossCollateral>(crossCollateralsSize)
            for (i in 0 until crossCollateralsSize) {
                crossCollaterals.add(CrossCollateral.CREATOR.createFromParcel(parcel))
            }
            // A null string here becomes empty rather than the "0.0" the constructor default uses.
            val totalBorrowed = parcel.readString() ?: ""
            val totalCrossCollateral = parcel.readDouble()
            return FutureWalletData(
                crossCollaterals,
                totalBorrowed,
                totalCrossCollateral
            )
        }

        override fun newArray(size: Int): Array<FutureWalletData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
            @JvmField
        val CREATOR: Parcelable.Creator<FutureWalletData> = Creator()
    }
}
