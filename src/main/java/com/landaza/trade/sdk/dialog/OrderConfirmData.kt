/*
 * Parcelable order summary passed to the confirm dialog as an argument. The order type is stored
 * as a String and parsed into TradeOrderType on every read.
 */
package com.landaza.trade.sdk.dialog

import android.os.Parcelable
import pair.PairSymbols
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderConfirmData(
    var baseAsset: String = "",
    var quoteAsset: String = "",
    var isBuy: Boolean = true,
    var tradeOrderType: String, //交易的订单类型
    var content1: String? = null,
    var content2: String? = null,
) : Parcelable {

    /**
     * valueOf accepts only an exact constant name such as "LIMIT". Any other string throws
     * IllegalArgumentException each time this is read.
     */
    val orderType: TradeOrderType
        get() = TradeOrderType.valueOf(tradeOrderType)

    val symbol: String
        get() = PairSymbols.buildSymbol(baseAsset, quoteAsset)
}
