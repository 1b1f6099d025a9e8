/*
 * Parcelable wrapper for the pnlPriceBasis string, which defaults to empty. Equals, hashCode and
 * toString use that field alone, and the parcel holds only that string.
 */
package com.landaza.futures.api.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

/**
 * 当前仓位盈亏基于什么价格计算
 */
data class FuturePositionPnlBasis constructor(
    @a_2
    @c("pnlPriceBasis")
    var pnlPriceBasis: String = "",
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuturePositionPnlBasis) return false

        if (pnlPriceBasis != other.pnlPriceBasis) return false

        return true
    }

    override fun hashCode() = pnlPriceBasis.hashCode()

    override fun toString() = "FuturePositionPnlBasis(pnlPriceBasis=$pnlPriceBasis)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) = with(dest) {
        writeString(pnlPriceBasis)
    }

    class FuturePositionPnlBasisCreator : Parcelable.Creator<FuturePositionPnlBasis> {
        /**
         * Asserts the string is non-null, so a parcel holding null at this position throws.
         * writeToParcel never writes null, because the field is non-null.
         */
        override fun createFromParcel(source: Parcel) =
            FuturePositionPnlBasis(
                pnlPriceBasis = source.readString()!!,
            )

        override fun newArray(size: Int) = arrayOfNulls<FuturePositionPnlBasis?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FuturePositionPnlBasis> = FuturePositionPnlBasisCreator()
    }
}
