/*
 * Holds a grid row's position amount, entry price and wallet values; each may be null.
 */
package com.landaza.grid.repo

import java.math.BigDecimal

data class GridRowPositionSnapshot(
    val positionAmount: BigDecimal?,
    val entryPrice: BigDecimal?,
    val wallet: BigDecimal?,
    val subAccountWallet: BigDecimal?
)
