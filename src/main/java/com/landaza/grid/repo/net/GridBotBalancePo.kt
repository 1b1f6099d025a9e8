/*
 * Groups one strategy's asset balances and positions for a single symbol.
 */
package com.landaza.grid.repo.net

/**
 * strategyId may be null, and both lists default to empty, so a missing list reads as no entries.
 */
data class GridBotBalancePo(
    @sc.c("strategyId")
    @sc.a_2
    val strategyId: Long? = null,
    @sc.c("symbol")
    @sc.a_2
    val symbol: String = "",
    @sc.c("marginMode")
    @sc.a_2
    val marginMode: String? = null,
    @sc.c("balances")
    @sc.a_2
    val balances: List<GridBotBalanceAssetPo> = emptyList(),
    @sc.c("positions")
    @sc.a_2
    val positions: List<GridBotBalancePosition> = emptyList()
)
