/*
 * Bundles display texts and validation flags derived from the grid form, together with the commit
 * state. Every text except totalInvestmentText may be null.
 */
package com.landaza.grid.perp.trade.panel

data class PerpGridFormDerived(
    val availableMarginText: String?,
    val profitPerGridText: String?,
    val totalInvestmentText: String,
    val sizePerOrderText: String?,
    val minInitialMarginText: String?,

    val isMarginBelowMin: Boolean,
    val isStopBottomInvalid: Boolean,
    val isStopTopInvalid: Boolean,
    val isLowerBelowMin: Boolean,
    val isUpperAboveMax: Boolean,

    val ctaState: PerpGridCommitState,
)
