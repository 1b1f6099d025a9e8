/*
 * Holds one position entry of a grid bot balance, with every numeric value kept as a string; all
 * properties but symbol are nullable and default to null.
 */
package com.landaza.grid.repo.net

import sc.a_2
import sc.c

/**
 * Each property's c annotation repeats the property's own name as its key string.
 */
data class GridBotBalancePosition(
    @field:a_2
    @field:c("symbol")
    val symbol: String = "",

    @field:a_2
    @field:c("positionAmount")
    val positionAmount: String? = null,

    @field:a_2
    @field:c("entryPrice")
    val entryPrice: String? = null,

    @field:a_2
    @field:c("markPrice")
    val markPrice: String? = null,

    @field:a_2
    @field:c("unrealizedProfit")
    val unrealizedProfit: String? = null,

    @field:a_2
    @field:c("isolatedWallet")
    val isolatedWallet: String? = null,

    @field:a_2
    @field:c("marginAsset")
    val marginAsset: String? = null
) {
    /**
     * Replaces the data-class default, printing the prefix GridBotBalancePositionPo and all seven
     * properties in declaration order.
     */
    override fun toString(): String =
        "GridBotBalancePositionPo(symbol=$symbol, positionAmount=$positionAmount, entryPrice=$entryPrice, " +
            "markPrice=$markPrice, unrealizedProfit=$unrealizedProfit, isolatedWallet=$isolatedWallet, " +
            "marginAsset=$marginAsset)"
}
