/*
 * Holds one futures position as a parcelable data class. Its constructor fields carry the
 * payload's serialized names, plus client-side extras such as live PnL, last price and the
 * symbol's exchange info. Derived getters read positionAmount for direction, exchangeInfo for
 * precision and the notional fields for exposure. Attached stop, take-profit and partial orders
 * live in body properties that are set separately.
 */
package com.landaza.finance.bean

import android.os.Parcelable
import com.landaza.data.beans.Symbol
import kotlinx.parcelize.Parcelize
import kotlin.math.abs
import sc.a_2
import sc.c

@Parcelize
data class FuturePosition(
    @field:a_2
    @field:c("askNotional")
    var askNotional: Double = 0.0,
    @field:a_2
    @field:c("bidNotional")
    var bidNotional: Double = 0.0,
    @field:a_2
    @field:c("collateral")
    var collateral: String = "",
    @field:a_2
    @field:c("cumRealized")
    var cumRealized: Double = 0.0,
    @field:a_2
    @field:c("entryPrice")
    var entryPrice: Double = 0.0,
    @field:a_2
    @field:c("id")
    var id: String = "",
    @field:a_2
    @field:c("leverage")
    var leverage: Int = 20,
    @field:a_2
    @field:c("notionalValue")
    var notionalValue: Double = 0.0,
    @field:a_2
    @field:c("positionAmount")
    var positionAmount: Double = 0.0,
    @field:a_2
    @field:c("symbol")
    var symbol: String = "",
    @field:a_2
    @field:c("markPrice")
    var markPrice: String = "",
    @field:a_2
    @field:c("roe")
    var roe: Double = 0.0,
    @field:a_2
    @field:c("unrealizedProfit")
    var unrealizedProfit: Double = 0.0,
    @field:a_2
    @field:c("isolated")
    var isolated: Boolean = false,
    @field:a_2
    @field:c("isolatedWallet")
    var isolatedWallet: String = "0",
    @field:a_2
    @field:c("adl")
    var adl: Int = 0,
    @field:a_2
    @field:c("positionSide")
    var positionSide: String = "",
    var unrealizedLivePnl: String = "",
    var lastPrice: String = "",
    var deliveryDate: Long = 0,
    var exchangeInfo: Symbol? = null,
    var sizeValue: String = ""
) : Parcelable {
    /**
     * A zero positionAmount counts as long, so a flat position reports BUY and 1; isLong uses the
     * same test.
     */
    val side: String get() = if (positionAmount >= 0) "BUY" else "SELL"
    val sideInt: Int get() = if (positionAmount >= 0) 1 else -1

    /**
     * Properties declared in the class body, like this one and the orders below, are left out of
     * the data class equals, hashCode and copy and out of the Parcelize output, so they return to
     * their defaults after parceling or copying.
     */
    var risk: Double = 0.0
    var size: Double = 0.0

    var stopMarketOrder: FutureHistoryOpenOrderItemBean? = null
    var takeProfitMarketOrder: FutureHistoryOpenOrderItemBean? = null
    private var partialTpSlOrders: List<FutureHistoryOpenOrderItemBean> = listOf()

    /**
     * Falls back to 3 decimals when no exchange info is attached; getPricePrecision falls back to
     * 2.
     */
    val stepSize: Int
        get() {
            return exchangeInfo?.stepSize ?: 3
        }


    fun getPartialTpSlOrders(): List<FutureHistoryOpenOrderItemBean> {
        return partialTpSlOrders
    }

    fun setPartialTpSlOrders(items: List<FutureHistoryOpenOrderItemBean>) {
        partialTpSlOrders = items
    }

    fun isLong(): Boolean {
        return positionAmount >= 0
    }

    /**
     * Takes the larger exposure once pending bids are added or asks subtracted; notional 100, bid
     * 20, ask 50 gives max(120, 50) = 120.
     */
    fun notionalWithBidAsk(): Double {
        return listOf(
            abs(notionalValue + bidNotional),
            abs(notionalValue - askNotional)
        ).max()
    }

    /** The position's initial margin: its notional at its leverage (|notionalValue| / leverage); "0" at leverage 0. */
    val initialMargin: String
        get() = if (leverage == 0) "0" else (abs(notionalValue) / leverage).toString()

    fun getPricePrecision(): Int {
        return exchangeInfo?.pricePrecision ?: 2

    }
}
