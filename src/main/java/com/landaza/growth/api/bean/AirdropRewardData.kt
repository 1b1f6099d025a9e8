/*
 * Wraps an airdrop reward API response, made of a contract address and an optional nested search
 * result. The nested result is parcelled behind an int presence marker so that a null result
 * survives the round trip.
 */
package com.landaza.growth.api.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import serialization.JsonField
import serialization.SerializedName

/**
 * API返回的Airdrop奖励数据结构
 * @param contractAddress   合约地址
 * @param searchResult     奖励详情列表容器
 */
@Keep
data class AirdropRewardData(
    @JsonField
    @SerializedName("contractAddress")
    val contractAddress: String? = null,

    @JsonField
    @SerializedName("searchResult")
    val searchResult: AirdropRewardSearchResult? = null
) : Parcelable {

    /**
     * The layout is the contract address string, then a marker int, then the nested result's own
     * fields only when the marker is 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractAddress)
        // Copying the property into a local lets the null check smart-cast it for the nested
        // write.
        val searchResult = this.searchResult
        if (searchResult == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        searchResult.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirdropRewardData> = object : Parcelable.Creator<AirdropRewardData> {
            // A marker of 0 yields null; any other value hands the current parcel position to the
            // nested CREATOR.
            override fun createFromParcel(parcel: Parcel): AirdropRewardData = AirdropRewardData(
                contractAddress = parcel.readString(),
                searchResult = if (parcel.readInt() == 0) null
                else AirdropRewardSearchResult.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<AirdropRewardData?> = arrayOfNulls(size)
        }
    }
}
