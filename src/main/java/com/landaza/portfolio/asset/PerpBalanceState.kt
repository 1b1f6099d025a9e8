/*
 * Immutable holder of a balance, PnL difference, PnL rate and selection flag.
 */
package com.landaza.portfolio.asset

import java.math.BigDecimal

data class PerpBalanceState(
    val balance: BigDecimal,
    val pnlDiff: BigDecimal,
    val pnlRate: BigDecimal,
    val isPointSelected: Boolean
)
