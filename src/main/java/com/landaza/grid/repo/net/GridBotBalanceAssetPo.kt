/*
 * Holds one asset's balance and margin figures; GridBotBalancePo carries a list of these in its
 * balances property.
 */
package com.landaza.grid.repo.net

/**
 * Only asset is non-null and it defaults to an empty string. Every amount is a nullable string
 * that is never parsed here.
 */
data class GridBotBalanceAssetPo(
    @sc.c("asset")
    @sc.a_2
    val asset: String = "",
    @sc.c("walletBalance")
    @sc.a_2
    val walletBalance: String? = null,
    @sc.c("marginBalance")
    @sc.a_2
    val marginBalance: String? = null,
    @sc.c("unrealizedProfit")
    @sc.a_2
    val unrealizedProfit: String? = null,
    @sc.c("maintenanceMargin")
    @sc.a_2
    val maintenanceMargin: String? = null,
    @sc.c("openOrderInitialMargin")
    @sc.a_2
    val openOrderInitialMargin: String? = null,
    @sc.c("maxWithdrawAmount")
    @sc.a_2
    val maxWithdrawAmount: String? = null,
    @sc.c("maxReducibleMargin")
    @sc.a_2
    val maxReducibleMargin: String? = null
)
