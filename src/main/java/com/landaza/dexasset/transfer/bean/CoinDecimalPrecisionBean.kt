/*
 * Holds an asset code and its decimal precision as nullable strings, both defaulting to empty, and
 * parcels them by hand: writeToParcel writes assetCode then assetDecimal, and CREATOR reads them
 * back in that same order.
 */
package com.landaza.dexasset.transfer.bean

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

/**
 * 币种的小数精度
 */
data class CoinDecimalPrecisionBean(
    @field:c("assetCode") @field:a_2
    val assetCode: String? = "",
    @field:c("assetDecimal") @field:a_2
    val assetDecimal: String? = "",
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(assetCode)
        dest.writeString(assetDecimal)
    }


    companion object CREATOR : Parcelable.Creator<CoinDecimalPrecisionBean> {
        override fun createFromParcel(parcel: Parcel): CoinDecimalPrecisionBean {
            // Arguments are read in the order writeToParcel wrote them; a null written as a string
            // comes back as null, not as the empty default.
            return CoinDecimalPrecisionBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CoinDecimalPrecisionBean?> {
            return arrayOfNulls(size)
        }
    }
}
