/*
 * Carries futures wallet totals and a list of collateral entries, and lets them pass through an
 * Android Parcel. writeToParcel writes the list length, then each entry, then three doubles.
 * Creator.createFromParcel reads the same fields back in the same order, so the two must change
 * together.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import sc.JsonField
import sc.SerializedName

data class FutureLoadWalletResp(
    @SerializedName("crossCollaterals")
    @JsonField
    var crossCollaterals: List<CollateralModel> = listOf(),
    @SerializedName("totalBorrowed")
    @JsonField
    var totalBorrowed: Double = 0.0,
    @SerializedName("totalCrossCollateral")
    @JsonField
    var totalCrossCollateral: Double = 0.0,
    @SerializedName("totalInterest")
    @JsonField
    var totalInterest: Double = 0.0,
):Parcelable {
    override fun describeContents(): Int =0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The count comes first so the reader knows how many entries follow, and each entry
            // then writes itself into the same parcel.
            writeInt(crossCollaterals.size)
            crossCollaterals.forEach {
                it.writeToParcel(this,flags)
            }
            // The three totals follow the list in this exact order, matching the order of the
            // named arguments in createFromParcel.
            writeDouble(totalBorrowed)
            writeDouble(totalCrossCollateral)
            writeDouble(totalInterest)
        }
    }

    class Creator : Parcelable.Creator<FutureLoadWalletResp> {
        override fun createFromParcel(`in`: Parcel): FutureLoadWalletResp {
            return FutureLoadWalletResp(
                crossCollaterals = mutableListOf<CollateralModel>().apply {
                    // The count is read once when the loop starts, so a count of 2 reads two
                    // entries before the first double. Kotlin evaluates the arguments left to
                    // right, so the list is read before the totals.
                    for (i in 0 until `in`.readInt()) {
                        add(CollateralModel.CREATOR.createFromParcel(`in`))
                    }
                },
                totalBorrowed = `in`.readDouble(),
                totalCrossCollateral = `in`.readDouble(),
                totalInterest = `in`.readDouble()
            )
        }

        override fun newArray(size: Int): Array<FutureLoadWalletResp?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android finds the creator through a static CREATOR field, and JvmField exposes it as a field
     * rather than a companion getter.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureLoadWalletResp> = Creator()
    }

}
