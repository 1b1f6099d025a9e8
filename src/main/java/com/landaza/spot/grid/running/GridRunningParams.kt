package com.landaza.spot.grid.running

import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid

/**
 * One row of the running grids list: the display texts of an [OpenGrid], worked out by
 * WeldaNiaRunningViewModel, and the colours the fragment picks from the trends.
 */
class GridRunningParams(
    @JvmField val quoteAsset: String,
    @JvmField val symbol: String,
    @JvmField val uiSymbol: String,
    @JvmField val totalProfit: String,
    @JvmField val initialValue: String?,
    @JvmField val gridProfit: String?,
    @JvmField val floatingProfit: String?,
    @JvmField val lastPrice: String,
    @JvmField val priceRange: String,
    @JvmField val gridCount: String,
    @JvmField val matchedCount: String,
    @JvmField val createTime: String,
    /** Running time, shared as such; null while the grid is still NEW. */
    @JvmField val name: String?,
    @JvmField val strategyStatus: String,
    /** 1 up, -1 down, else flat. */
    @JvmField val totalProfitTrend: Int,
    @JvmField val gridProfitTrend: Int,
    @JvmField val floatingProfitTrend: Int,
    @JvmField val tickSize: Int,
    @JvmField val minTrade: Int,
    /** Return ratio of the investment, e.g. 0.1 for 10%. */
    @JvmField val investment: Double,
    @JvmField val grid: OpenGrid,
) {
    @JvmField var totalProfitColor: Int = 0
    @JvmField var gridProfitColor: Int = 0
    @JvmField var floatingProfitColor: Int = 0

    // Other callers name the grid and its tick size differently.
    val openGrid: OpenGrid get() = grid
    val gridId: OpenGrid get() = grid
    val gridConfig: Int get() = tickSize
}
