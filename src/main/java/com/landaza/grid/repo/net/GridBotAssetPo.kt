/*
 * Holds one asset's account figures, and the symbolAssets list nests a GridBotSymbolAssetPo entry
 * for each symbol; every property is tagged with a key string equal to its own name.
 */
package com.landaza.grid.repo.net

/**
 * Amounts are kept as nullable strings, so null marks a figure that is not set and any arithmetic
 * needs a conversion first. The defaults are an empty asset, an updateTime of 0 and an empty
 * symbolAssets list.
 */
data class GridBotAssetPo(
    @sc.c("asset")
    @sc.a_2
    val asset: String = "",
    @sc.c("subAccountType")
    @sc.a_2
    val subAccountType: String? = null,
    @sc.c("availableBalance")
    @sc.a_2
    val availableBalance: String? = null,
    @sc.c("walletBalance")
    @sc.a_2
    val walletBalance: String? = null,
    @sc.c("marginBalance")
    @sc.a_2
    val marginBalance: String? = null,
    @sc.c("unrealizedProfit")
    @sc.a_2
    val unrealizedProfit: String? = null,
    @sc.c("initialMargin")
    @sc.a_2
    val initialMargin: String? = null,
    @sc.c("maintenanceMargin")
    @sc.a_2
    val maintenanceMargin: String? = null,
    @sc.c("maxWithdrawAmount")
    @sc.a_2
    val maxWithdrawAmount: String? = null,
    @sc.c("cumRealized")
    @sc.a_2
    val cumRealized: String? = null,
    @sc.c("updateTime")
    @sc.a_2
    val updateTime: Long = 0L,
    @sc.c("symbolAssets")
    @sc.a_2
    val symbolAssets: List<GridBotSymbolAssetPo> = emptyList()
)
