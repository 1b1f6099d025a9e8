/*
 * A parcelable record of one symbol's quote change and quote amount over a period, with a push
 * time and an extra string. writeToParcel and ParcelCreator.createFromParcel must use the same
 * field order: string, string, string, long, string. equals, hashCode and toString are written out
 * by hand and cover all five fields. Every field has a non-null default, so a record built with no
 * arguments holds empty strings and a time of 0.
 */
package com.landaza.shield.ws

import android.os.Parcel
import android.os.Parcelable
import sc.a_2
import sc.c

data class ShieldOneDayQuoteChangeInWss(
    /**
     * 币种对
     */
    @a_2
    @c("s")
    var symbol: String = "",
    /**
     * 期间的报价涨跌
     */
    @a_2
    @c("qc")
    var quoteChange: String = "",
    /**
     * 期间的报价金额
     */
    @a_2
    @c("qa")
    var quoteAmount: String = "",
    /**
     * 推送时间
     */
    @a_2
    @c("E")
    var time: Long = 0L,
    /**
     * 附加信息
     */
    @a_2
    @c("e")
    var e: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values carry no field names in the parcel, so their order is the only link to
     * createFromParcel below. Adding, removing or moving a write here means changing the reads
     * there in the same way, or each later value lands in the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        parcel.writeString(quoteChange)
        parcel.writeString(quoteAmount)
        parcel.writeLong(time)
        parcel.writeString(e)
    }

    /**
     * Two records are equal only when all five fields match, which keeps this in line with
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShieldOneDayQuoteChangeInWss) {
            return false
        }
        if (symbol != other.symbol) {
            return false
        }
        if (quoteChange != other.quoteChange) {
            return false
        }
        if (quoteAmount != other.quoteAmount) {
            return false
        }
        if (time != other.time) {
            return false
        }
        if (e != other.e) {
            return false
        }
        return true
    }

    /**
     * Folds the five field hashes with the usual multiply-by-31 step, in declaration order. For
     * the Long time, hashCode mixes its high and low 32 bits.
     */
    override fun hashCode(): Int {
        var result = symbol.hashCode()
        result = result * 31 + quoteChange.hashCode()
        result = result * 31 + quoteAmount.hashCode()
        result = result * 31 + time.hashCode()
        result = result * 31 + e.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShieldOneDayQuoteChangeInWss(symbol=$symbol, quoteChange=$quoteChange, quoteAmount=$quoteAmount, time=$time, e=$e)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShieldOneDayQuoteChangeInWss> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ShieldOneDayQuoteChangeInWss> {
        override fun createFromParcel(parcel: Parcel): ShieldOneDayQuoteChangeInWss {
            // Reads in the same order writeToParcel wrote. readString can return null, and the "?:
            // \"\"" keeps every field non-null.
            return ShieldOneDayQuoteChangeInWss(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readString() ?: "",
            )
        }

        override fun newArray(size: Int): Array<ShieldOneDayQuoteChangeInWss?> {
            return arrayOfNulls(size)
        }
    }
}
