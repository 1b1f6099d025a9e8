/*
 * Pairs a strategy id with the futures position to close under it.
 */
package com.landaza.grid.perp.action

import com.landaza.finance.bean.FuturePosition

data class PerpGridClosePositionArgs(
    val strategyId: Long,
    val position: FuturePosition,
)
