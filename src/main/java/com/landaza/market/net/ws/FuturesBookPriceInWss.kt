/*
 * Carries a futures best bid and ask push: price and quantity for each side, plus update id, match
 * time and event time, all kept as strings with empty-string defaults. It is Parcelable, and its
 * write and read paths depend on sharing one field order.
 */
package com.landaza.market.net.ws

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

/**
 * data class 期货最优挂单推送
 * e	    string	事件类型
E	    long	事件时间
s	    string	交易对
b	    string	最优买单价格
B	    string	最优买单数量
a	    string	最优卖单价格
A	    string	最优卖单数量
 */
data class FuturesBookPriceInWss(
    @a_2
    @c("e") // 事件类型
    var e: String = "",
    @a_2
    @c("u") // 更新Id
    var u: String = "",
    @a_2
    @c("s") // 交易对
    var symbol: String = "",
    @a_2
    @c("b")
    var bid: String = "", // 最优买单价格
    @a_2
    @c("B")
    var B: String = "", // 最优买单数量
    @a_2
    @c("a")
    var ask: String = "", // 最优卖单价格
    @a_2
    @c("A")
    var A: String = "", // 最优卖单数量

    @a_2
    @c("T")
    var tradeTime: String = "", // 撮合时间

    @a_2
    @c("E")
    var eventTime: String = "", // 事件时间
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All nine fields, including the update id and both times, go out as strings in constructor
     * order; adding or reordering a property means changing createFromParcel to match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(e)
        dest.writeString(u)
        dest.writeString(symbol)
        dest.writeString(bid)
        dest.writeString(B)
        dest.writeString(ask)
        dest.writeString(A)
        dest.writeString(tradeTime)
        dest.writeString(eventTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FuturesBookPriceInWss> = object : Parcelable.Creator<FuturesBookPriceInWss> {
            // Each readString fills the next constructor slot positionally, so bid follows symbol
            // and each quantity follows its price; null reads fall back to empty strings.
            override fun createFromParcel(source: Parcel): FuturesBookPriceInWss {
                return FuturesBookPriceInWss(
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<FuturesBookPriceInWss?> {
                return arrayOfNulls(size)
            }
        }
    }
}
