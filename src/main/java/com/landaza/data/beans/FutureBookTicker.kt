/*
 * Holds the best bid and ask price and quantity for one symbol, all as strings, and passes them
 * through Parcel. writeToParcel and CREATOR must keep the same seven-field order, since values are
 * read back by position.
 */
package com.landaza.data.beans

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class FutureBookTicker(
    @a_2 @c("symbol") var symbol: String = "", /*交易对*/
    @a_2 @c("pair") var pair: String = "", /*标的交易对*/
    @a_2 @c("bidPrice") var bidPrice: String = "", /*买单最优挂单价格*/
    @a_2 @c("askPrice") var askPrice: String = "", /*卖单最优挂单价格*/
    @a_2 @c("askQty") var askQty: String = "", /*卖单最优挂单数量*/
    @a_2 @c("bidQty") var bidQty: String = "", /*买单最优挂单数量*/
    @a_2 @c("time") var time: String = "", /*时间*/
    ):Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FutureBookTicker> {
            // A missing string read back from the parcel becomes an empty string, matching the
            // constructor defaults.
            override fun createFromParcel(source: Parcel) = FutureBookTicker(
                symbol = source.readString() ?: "",
                pair = source.readString() ?: "",
                bidPrice = source.readString() ?: "",
                askPrice = source.readString() ?: "",
                askQty = source.readString() ?: "",
                bidQty = source.readString() ?: "",
                time = source.readString() ?: ""
            )

            override fun newArray(size: Int): Array<FutureBookTicker?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes bidPrice before askPrice but askQty before bidQty; CREATOR reads in exactly this
     * order, so changing one side alone swaps values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(symbol)
            writeString(pair)
            writeString(bidPrice)
            writeString(askPrice)
            writeString(askQty)
            writeString(bidQty)
            writeString(time)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
