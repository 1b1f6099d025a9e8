/*
 * Holds one grid strategy update with every field nullable, and maps it to a
 * GridTradeOpenDataBean. Amounts, prices and ratios are kept as strings. The mapping reads only
 * subAccountId, strategyId, symbol and strategyStatus, and returns null instead of throwing when
 * any of them fails its check.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class GridUpdateWsBean(

    @a_2
    @c("si")
    val strategyId: Long? = null,

    @a_2
    @c("st")
    val strategyType: String? = null,

    @a_2
    @c("ss")
    val strategyStatus: String? = null,

    @a_2
    @c("s")
    val symbol: String? = null,

    @a_2
    @c("r")
    val realizedPnl: String? = null,

    @a_2
    @c("up")
    val unmatchedAvgPrice: String? = null,

    @a_2
    @c("uq")
    val unmatchedQty: String? = null,

    @a_2
    @c("uf")
    val unmatchedFee: String? = null,

    @a_2
    @c("mp")
    val matchedPnl: String? = null,

    @a_2
    @c("ut")
    val updateTime: Long? = null,

    @a_2
    @c("sai")
    val subAccountId: Long? = null,

    @a_2
    @c("mm")
    val marginMode: String? = null,

    @a_2
    @c("pa")
    val positionAmount: String? = null,

    @a_2
    @c("ep")
    val entryPrice: String? = null,

    @a_2
    @c("upnl")
    val unrealizedPnl: String? = null,

    @a_2
    @c("wb")
    val walletBalance: String? = null,

    @a_2
    @c("mr")
    val marginRatio: String? = null,

    @a_2
    @c("tf")
    val totalFee: String? = null,

    @a_2
    @c("mc")
    val matchedCount: Int? = null,

    @a_2
    @c("oi")
    val openItems: List<GridUpdateOpenItemWsBean>? = null,
)

// Only parent-account updates with an id, a non-blank symbol and a non-blank status are converted.
fun GridUpdateWsBean.toParentAccountGridTradeOpenData(): GridTradeOpenDataBean? {
    /**
     * Any non-null subAccountId, including 0, marks the update as a sub-account update, so it is
     * dropped before the other fields are checked.
     */
    if (subAccountId != null) {
        return null
    }
    val safeStrategyId = strategyId ?: return null
    /**
     * takeIf turns a whitespace-only symbol such as "  " into null, so it is rejected the same way
     * as a missing one.
     */
    val safeSymbol = symbol
        ?.takeIf { it.isNotBlank() }
        ?: return null
    val safeStrategyStatus = strategyStatus
        ?.takeIf { it.isNotBlank() }
        ?: return null

    /**
     * The arguments are positional, so their order must match the constructor. The id becomes a
     * decimal string, for example 42L becomes "42".
     */
    return GridTradeOpenDataBean(
        safeStrategyId.toString(),
        safeSymbol,
        safeStrategyStatus,
    )
}
