/*
 * Holds one futures trade-history record whose constructor fields each carry the a_2 and c
 * annotations with a key name, and extends FutureHistoryDataBean. exchangeInfo is declared outside
 * the constructor, so it is left out of the data-class equals, hashCode, copy and toString and
 * must be set after construction. The three precision properties read from it and fall back to 4,
 * 3 and 2 while it is null.
 */
package com.landaza.futures.common.bean

import com.landaza.data.beans.FutureHistoryDataBean
import com.landaza.data.beans.Symbol
import sc.a_2
import sc.c

data class FutureHistoryTradeItemBean(
    @field:a_2
    @field:c("activeBuy")
    var activeBuy: Boolean = false,
    @field:a_2
    @field:c("baseAsset")
    var baseAsset: String = "",
    @field:a_2
    @field:c("commissionAsset")
    var commissionAsset: String = "",
    @field:a_2
    @field:c("fee")
    var fee: String = "",
    @field:a_2
    @field:c("id")
    var id: String = "",
    @field:a_2
    @field:c("insertTime")
    var insertTime: String = "",
    @field:a_2
    @field:c("price")
    var price: String = "",
    @field:a_2
    @field:c("productName")
    var productName: String = "",
    @field:a_2
    @field:c("qty")
    var qty: String = "",
    @field:a_2
    @field:c("quoteAsset")
    var quoteAsset: String = "",
    @field:a_2
    @field:c("marginAsset")
    var marginAsset: String = "",
    @field:a_2
    @field:c("realizedProfit")
    var realizedProfit: String = "",
    @field:a_2
    @field:c("side")
    var side: String = "",
    @field:a_2
    @field:c("symbol")
    var symbol: String = "",
    @field:a_2
    @field:c("totalQuota")
    var totalQuota: String = "",
    @field:a_2
    @field:c("tradeId")
    var tradeId: String = "",
    @field:a_2
    @field:c("positionSide")
    var positionSide: String = ""
) : FutureHistoryDataBean() {

    var exchangeInfo: Symbol? = null

    /**
     * The value is recomputed on every read, so it follows any later assignment to exchangeInfo
     * instead of freezing the value at construction.
     */
    val equalQtyPrecision: Int
        get() {
            return exchangeInfo?.equalQtyPrecision ?: 4
        }

    /**
     * Returns quantityPrecision, not a trade amount.
     */
    val minTrade: Int
        get() = exchangeInfo?.quantityPrecision ?: 3

    /**
     * Returns pricePrecision, with 2 while exchangeInfo is null.
     */
    val tickSize: Int
        get() = exchangeInfo?.pricePrecision ?: 2
}
