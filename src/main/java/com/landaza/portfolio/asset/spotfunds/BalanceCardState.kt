/*
 * Data class grouping a balance, PnL difference, PnL rate and selection flag.
 */
package com.landaza.portfolio.asset.spotfunds

import java.math.BigDecimal

data class BalanceCardState(
    val balance: BigDecimal,
    val pnlDiff: BigDecimal,
    val pnlRate: BigDecimal,
    val isPointSelected: Boolean
)
