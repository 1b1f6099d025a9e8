/*
 * Models one futures shield transaction history row and makes it Parcelable by hand. writeToParcel
 * writes amount, asset, symbol, time and type, then exchangeInfo. Creator.createFromParcel reads
 * these values back by position in the same order, so both methods must change together. Null
 * strings come back as null after the round trip.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.landaza.data.beans.FutureHistoryDataBean
import com.landaza.data.beans.Symbol
import sc.a_2
import sc.c

data class FutureShieldTransactionHistoryItem(
    @c("amount")
    @a_2
    var amount: String? = "",

    @c("asset")
    @a_2
    var asset: String? = "",

    @c("symbol")
    @a_2
    var symbol: String? = "",

    @c("time")
    @a_2
    var time: String? = "",

    @c("type")
    @a_2
    var type: String? = "",

    var exchangeInfo: Symbol? = null
) : FutureHistoryDataBean(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(asset)
        dest.writeString(symbol)
        dest.writeString(time)
        dest.writeString(type)
        dest.writeParcelable(exchangeInfo, flags)
    }

    class Creator : Parcelable.Creator<FutureShieldTransactionHistoryItem> {
        override fun createFromParcel(source: Parcel): FutureShieldTransactionHistoryItem {
            // Arguments are matched to the write order by position, and exchangeInfo is read with
            // this class's class loader.
            return FutureShieldTransactionHistoryItem(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readParcelable(FutureShieldTransactionHistoryItem::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<FutureShieldTransactionHistoryItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureShieldTransactionHistoryItem> = Creator()
    }
}
