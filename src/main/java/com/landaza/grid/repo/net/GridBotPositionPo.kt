/*
 * Snapshot of one position with its margin and profit figures. Amounts, prices, balances, profit,
 * notional value and collateral are nullable strings that callers must parse and null-check before
 * any arithmetic. Leverage and adl default to zero and isolated to false, so a missing value reads
 * the same as a real zero or false. Because every property has a default, Kotlin also generates a
 * no-argument constructor.
 */
package com.landaza.grid.repo.net

import sc.a_2
import sc.c

data class GridBotPositionPo(
    @a_2 @c("id") val id: String? = null,
    @a_2 @c("symbol") val symbol: String = "",
    @a_2 @c("positionSide") val positionSide: String = "",
    @a_2 @c("positionAmount") val positionAmount: String? = null,
    @a_2 @c("entryPrice") val entryPrice: String? = null,
    @a_2 @c("markPrice") val markPrice: String? = null,
    @a_2 @c("liquidationPrice") val liquidationPrice: String? = null,
    @a_2 @c("leverage") val leverage: Int = 0,
    @a_2 @c("isolated") val isolated: Boolean = false,
    @a_2 @c("isolatedWallet") val isolatedWallet: String? = null,
    @a_2 @c("walletBalance") val walletBalance: String? = null,
    @a_2 @c("unrealizedProfit") val unrealizedProfit: String? = null,
    @a_2 @c("cumRealized") val cumRealized: String? = null,
    @a_2 @c("notionalValue") val notionalValue: String? = null,
    @a_2 @c("collateral") val collateral: String? = null,
    @a_2 @c("adl") val adl: Int = 0
)
