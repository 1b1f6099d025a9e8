/*
 * Holds one 24-hour futures ticker push for a trading pair, with event type, event time, latest,
 * open, high and low prices, and base and quote volume. Every property has a default, so an unset
 * value is an empty string or zero. It is Parcelable, and writeToParcel and CREATOR must keep the
 * same field order, because the parcel stores bare values with no names.
 */
package com.landaza.market.net.ws

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

/**
 * data class 24hrTicker期货行情推送 s
 * e	    string	事件类型
E	    long	事件时间
s	    string	交易对
c	    string	最新成交价格
o	    string	24小时内第一比成交的价格
h	    string	24小时内最高成交价
l	    string	24小时内最低成交价
v	    string	24小时内成交量
q	    string	24小时内成交额
 */
data class FutureMarketPairInWss(
    @a_2
    @c("e") // 事件类型
    var e: String = "",
    @a_2
    @c("E") // 事件时间
    var time: Long = 0,
    @a_2
    @c("s") // 交易对
    var symbol: String = "",
    @a_2
    @c("c")
    var close: String = "", // 最新成交价格
    @a_2
    @c("o")
    var openPrice: String = "", // 开盘价
    @a_2
    @c("h")
    var highPrice: String = "", // 最高价
    @a_2
    @c("l")
    var lowPrice: String = "", // 最低价
    @a_2
    @c("v")
    var volume: String = "", // 24小时内成交量
    @a_2
    @c("q")
    var quoteVolume: String = "", // 24小时内成交额
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the nine fields in constructor order; time is the only Long, so the reader must call
     * readLong in exactly the second slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(e)
        dest.writeLong(time)
        dest.writeString(symbol)
        dest.writeString(close)
        dest.writeString(openPrice)
        dest.writeString(highPrice)
        dest.writeString(lowPrice)
        dest.writeString(volume)
        dest.writeString(quoteVolume)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureMarketPairInWss> = object : Parcelable.Creator<FutureMarketPairInWss> {
            // Reads positionally in the order writeToParcel used; a null string read back becomes
            // an empty string, matching the constructor defaults.
            override fun createFromParcel(source: Parcel): FutureMarketPairInWss {
                return FutureMarketPairInWss(
                    source.readString() ?: "",
                    source.readLong(),
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: ""
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<FutureMarketPairInWss?> {
                return arrayOfNulls(size)
            }
        }
    }
}
