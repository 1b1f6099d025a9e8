/*
 * Holds one symbol's position snapshot for a strategy: amount, entry and mark prices, unrealized
 * profit and margin figures, with every amount as a nullable string.
 */
package com.landaza.grid.repo.net

import sc.a_2
import sc.c

/**
 * Only symbol and updateTime are non-null, defaulting to an empty string and zero; the rest
 * default to null, so an absent value stays apart from zero.
 */
data class GridBotSymbolAssetPo(
    @c("symbol")
    @a_2
    val symbol: String = "",
    @c("strategyId")
    @a_2
    val strategyId: Long? = null,
    @c("positionAmount")
    @a_2
    val positionAmount: String? = null,
    @c("entryPrice")
    @a_2
    val entryPrice: String? = null,
    @c("markPrice")
    @a_2
    val markPrice: String? = null,
    @c("unrealizedProfit")
    @a_2
    val unrealizedProfit: String? = null,
    @c("isolatedWallet")
    @a_2
    val isolatedWallet: String? = null,
    @c("initialMargin")
    @a_2
    val initialMargin: String? = null,
    @c("positionInitialMargin")
    @a_2
    val positionInitialMargin: String? = null,
    @c("settleCurrency")
    @a_2
    val settleCurrency: String? = null,
    @c("updateTime")
    @a_2
    val updateTime: Long = 0L
)
