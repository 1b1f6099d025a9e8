/*
 * Holds one price ticker message as seven fields with empty or zero defaults, and makes it
 * Parcelable so it can be passed in a Bundle or Intent. writeToParcel writes the fields in
 * declaration order, and the nested creator reads them back in that same order. Changing either
 * order alone would shift values into the wrong fields.
 */
package com.landaza.market.net.ws

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class MarketPriceTickerInWss
    (
    @a_2
    @c("e")
    var e:String = "",

    @a_2
    @c("E")
    var time:Long = 0,

    @a_2
    @c("s")
    var symbol:String = "",//Symbol

    @a_2
    @c("p")
    var priceChange:String = "",//Price Change

    @a_2
    @c("P")
    var priceChangePercent:String = "",//Price Change Percent

    @a_2
    @c("h")
    var highPrice:String = "",

    @a_2
    @c("l")
    var lowPrice:String = ""
) : Parcelable {

    override fun describeContents() = 0
    // Field order here must match the read order in createFromParcel: six strings and one long,
    // with time second.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(e)
        dest.writeLong(time)
        dest.writeString(symbol)
        dest.writeString(priceChange)
        dest.writeString(priceChangePercent)
        dest.writeString(highPrice)
        dest.writeString(lowPrice)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketPriceTickerInWss> = MarketPriceTickerInWsCreator()
    }

    class MarketPriceTickerInWsCreator : Parcelable.Creator<MarketPriceTickerInWss> {
        /**
         * A null string read from the parcel becomes "", so a round trip never yields a null
         * field.
         */
        override fun createFromParcel(src: Parcel) = MarketPriceTickerInWss(
            src.readString() ?: "",
            src.readLong(),
            src.readString() ?: "",
            src.readString() ?: "",
            src.readString() ?: "",
            src.readString() ?: "",
            src.readString() ?: ""
        )

        /**
         * The array slots start as null; the platform fills them.
         */
        override fun newArray(size: Int): Array<MarketPriceTickerInWss?> = arrayOfNulls(size)
    }

}
