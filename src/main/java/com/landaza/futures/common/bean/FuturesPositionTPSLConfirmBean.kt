/*
 * Carries a position's take-profit and stop-loss details for a confirmation step and moves them
 * through a Parcel. writeToParcel and the Creator must use the same field order: two strings, two
 * serialized pairs, then two strings. The companion maps a signed position amount to a trade side
 * and checks whether a typed price string is zero.
 */
package com.landaza.futures.common.bean

import android.os.Parcel
import android.os.Parcelable

import com.landaza.util.ext.isZero

import java.math.BigDecimal

import logging.AppLogger.logNonFatal

import kotlin.jvm.JvmField

data class FuturesPositionTPSLConfirmBean(
    var symbolName: String? = null,
    var tradeSide: String? = null,
    var takeProfitTypeValue: Pair<String, String>? = null,
    var stopLossTypeValue: Pair<String, String>? = null,
    var takeProfitOrderPrice: String? = null,
    var stopLossOrderPrice: String? = null
) : Parcelable {

    /**
     * Kotlin's Pair is Serializable, so writeSerializable can store each pair, and a null pair is
     * written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbolName)
        parcel.writeString(tradeSide)
        parcel.writeSerializable(takeProfitTypeValue)
        parcel.writeSerializable(stopLossTypeValue)
        parcel.writeString(takeProfitOrderPrice)
        parcel.writeString(stopLossOrderPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FuturesPositionTPSLConfirmBean> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FuturesPositionTPSLConfirmBean {
            return FuturesPositionTPSLConfirmBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Pair<String, String>?,
                parcel.readSerializable() as Pair<String, String>?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FuturesPositionTPSLConfirmBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val SIDE_BUY = "BUY"
        const val SIDE_SELL = "SELL"

        @JvmField
        val CREATOR: Parcelable.Creator<FuturesPositionTPSLConfirmBean> = Creator()

        /**
         * Gives the side that closes the position: 2.5 gives SELL, -1.0 gives BUY, and 0.0 gives
         * an empty string.
         */
        fun getReverseTradeSide(positionAmount: Double): String {
            return when {
                positionAmount > 0 -> SIDE_SELL
                positionAmount < 0 -> SIDE_BUY
                else -> ""
            }
        }

        fun getTradeSide(positionAmount: Double): String {
            return when {
                positionAmount > 0 -> SIDE_BUY
                positionAmount < 0 -> SIDE_SELL
                else -> ""
            }
        }
        /**
         * The final call has a BigDecimal receiver, so it resolves to the imported isZero and not
         * back to this String extension.
         */
        fun String.isZero(): Boolean {
            var orderPriceBigDecimal = BigDecimal(0)
            // Blank text, or a lone dot or comma, counts as zero and is never parsed.
            if (this.isNullOrBlank() || this == "." || this == ",") {
                orderPriceBigDecimal = BigDecimal(0)
            } else {
                var price = this
                // Every comma becomes a dot, so "1,5" parses as 1.5 and "1,000" becomes 1.000.
                if (this.contains(",")) {
                    price = this.replace(",", ".")
                }
                try {
                    orderPriceBigDecimal = BigDecimal(price)
                }catch (e : Exception){
                    logNonFatal("NumberParser", e)
                }
            }
            return orderPriceBigDecimal.isZero()
        }
    }
}
