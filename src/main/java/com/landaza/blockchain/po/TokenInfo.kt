/*
 * Holds a token's name, symbol, contract address, decimals and balance text, and is Parcelable for
 * passing between Android components. TokenEntity can be built from it. Fields are written and
 * read back in constructor order.
 */
package com.landaza.blockchain.po

import android.os.Parcel
import android.os.Parcelable

/**
 * decimals defaults to 18 and balance to an empty string when not given.
 */
data class TokenInfo(val name: String, var symbol: String, val contractAddress: String, var decimals: Int = 18, var balance: String = "")
    : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(symbol)
        dest.writeString(contractAddress)
        dest.writeInt(decimals)
        dest.writeString(balance)
    }

    class TokenInfoCreator : Parcelable.Creator<TokenInfo> {
        override fun createFromParcel(parcel: Parcel?): TokenInfo {
            return TokenInfo(parcel!!.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TokenInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenInfo> = TokenInfoCreator()
    }
}
