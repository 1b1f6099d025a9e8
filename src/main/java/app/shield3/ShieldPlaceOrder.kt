/*
 * Describes one position by id, symbol, direction, margin, entry and liquidation prices, leverage,
 * cumulative funding fee, profit figures, tp, sl and creation time.
 */
package app.shield3

import sc.JsonField
import sc.c

/**
 * Every property has a default, so an instance can be built with no arguments; monetary values
 * stay strings, isLong defaults to false, leverage to 0 and createTime to null.
 */
data class ShieldPlaceOrder(
    @JsonField
    @c("positionId")
    val positionId: String? = null,
    @JsonField
    @c("symbol")
    val symbol: String? = null,
    @JsonField
    @c("isLong")
    val isLong: Boolean = false,
    @JsonField
    @c("margin")
    val margin: String? = null,
    @JsonField
    @c("entryPrice")
    val entryPrice: String? = null,
    @JsonField
    @c("liqPrice")
    val liqPrice: String? = null,
    @JsonField
    @c("leverage")
    val leverage: Int = 0,
    @JsonField
    @c("cumfundingFee")
    val cumfundingFee: String? = null,
    @JsonField
    @c("pnl2usdt")
    val pnl2usdt: String? = null,
    @JsonField
    @c("pnlPercent")
    val pnlPercent: String? = null,
    @JsonField
    @c("tp")
    val tp: String? = null,
    @JsonField
    @c("sl")
    val sl: String? = null,
    @JsonField
    @c("createTime")
    val createTime: Long? = null
)
