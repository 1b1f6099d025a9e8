/*
 * Wraps an optional asset distribution and an optional today profit result, and makes the pair
 * Parcelable. writeToParcel and createFromParcel must handle the same fields in the same order.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import serialization.JsonField
import serialization.SerializedName

data class FiatUserAssets(
        @SerializedName("userAssetsDistributionRet")
        @JsonField
        var userAssetsDistributionRet: UserAssetsDistributionRet? = null,
        @SerializedName("userAssetTodayProfitRet")
        @JsonField
        var userAssetTodayProfitRet: TodayProfitRet? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field is written as a flag, 0 for null and 1 for present, and only a present object
        // writes its data after the flag; so a null distribution and a present profit write 0,
        // then 1, then the profit data.
        if (userAssetsDistributionRet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userAssetsDistributionRet!!.writeToParcel(parcel, flags)
        }
        if (userAssetTodayProfitRet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userAssetTodayProfitRet!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FiatUserAssets> {
        override fun createFromParcel(parcel: Parcel): FiatUserAssets {
            // Named arguments run in the order written, so the distribution flag is read before
            // the profit flag, as in writeToParcel.
            return FiatUserAssets(
                userAssetsDistributionRet = if (parcel.readInt() == 0) null else UserAssetsDistributionRet.CREATOR.createFromParcel(parcel),
                userAssetTodayProfitRet = if (parcel.readInt() == 0) null else TodayProfitRet.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FiatUserAssets?> {
            return arrayOfNulls(size)
        }
    }
}
