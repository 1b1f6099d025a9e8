package com.landaza.grid.perp.share

import com.landaza.grid.model.GridDirection
import java.math.BigDecimal

/**
 * 分享面板渲染所需的最小字段集合。
 */
data class PerpGridShareSeed(
    val strategyId: String,
    val symbol: String,
    val direction: GridDirection,
    @JvmField val leverage: Int,
    val quoteAsset: String,
    val totalProfit: BigDecimal?,
    val totalProfitRatio: BigDecimal?,
)
