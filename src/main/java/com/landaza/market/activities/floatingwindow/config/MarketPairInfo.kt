/*
 * Carries one market pair's symbols, assets, option name, pair type and soft-delisting flag, and
 * writes it to an Android Parcel and rebuilds it from one. writeToParcel and createFromParcel must
 * read and write in the same order: five strings, the pair type as its enum name, then a presence
 * int and, only when present, the flag as 0 or 1.
 */
package com.landaza.market.activities.floatingwindow.config

import android.os.Parcel
import android.os.Parcelable
import com.landaza.market.api.constant.MarketConstant

data class MarketPairInfo(
    var displaySymbol: String,
    val extendSymbol: String = "",
    val baseAsset: String,
    val quotaAsset: String,
    val optionName: String,
    val pairType: MarketConstant.PairType,
    var isSoftdelisting: Boolean? = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displaySymbol)
        dest.writeString(extendSymbol)
        dest.writeString(baseAsset)
        dest.writeString(quotaAsset)
        dest.writeString(optionName)
        dest.writeString(pairType.name)
        // A null flag writes a single 0; otherwise 1 then the value, so false gives 1,0 and true
        // gives 1,1.
        if (isSoftdelisting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSoftdelisting == true) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MarketPairInfo> {
        override fun createFromParcel(parcel: Parcel): MarketPairInfo {
            // Null strings come back as empty strings, and an empty or unknown pair-type name
            // makes valueOf throw.
            return MarketPairInfo(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                MarketConstant.PairType.valueOf(parcel.readString() ?: ""),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
            )
        }

        override fun newArray(size: Int): Array<MarketPairInfo?> {
            return arrayOfNulls(size)
        }
    }
}
