/*
 * Identifies a grid strategy to end, with a variant that decides which choices apply.
 */
package com.landaza.grid.perp.action

data class PerpGridEndTarget(
    val strategyId: String,
    val symbol: String,
    @JvmField val variant: PerpGridEndVariant,
)
