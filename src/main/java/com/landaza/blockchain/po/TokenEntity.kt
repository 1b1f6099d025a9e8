/*
 * Holds a token together with its balance, USD balance, wallet address, network name and url, and
 * is Parcelable so it can be passed between Android components. It can be built from a TokenInfo,
 * copying the five fields they share. writeToParcel and TokenEntityCreator handle all nine fields
 * in one fixed order.
 */
package com.landaza.blockchain.po

import android.os.Parcel
import android.os.Parcelable

data class TokenEntity(var name: String,
                       var symbol: String,
                       var contractAddress: String,
                       var decimals: Int = 18,
                       var balance: String = "",
                       var balanceUsd: String = "",
                       var walletAddress: String? = null,
                       var networkName: String? = null,
                       var url: String? = null): Parcelable {


    /**
     * balanceUsd stays empty, and walletAddress, networkName and url stay null until they are set.
     */
    constructor(tokenInfo: TokenInfo) : this(tokenInfo.name, tokenInfo.symbol, tokenInfo.contractAddress, tokenInfo.decimals, tokenInfo.balance)


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(symbol)
        dest.writeString(contractAddress)
        dest.writeInt(decimals)
        dest.writeString(balance)
        dest.writeString(balanceUsd)
        dest.writeString(walletAddress)
        dest.writeString(networkName)
        dest.writeString(url)
    }

    class TokenEntityCreator : Parcelable.Creator<TokenEntity> {
        override fun createFromParcel(parcel: Parcel?): TokenEntity {
            // Nullable fields written as null come back as null here, because the reads follow the
            // write order one to one.
            return TokenEntity(parcel!!.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<TokenEntity?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenEntity> = TokenEntityCreator()
    }
}
