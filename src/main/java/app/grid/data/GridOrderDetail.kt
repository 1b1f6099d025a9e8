package app.grid.data

import java.math.BigDecimal

/**
 * Detail of a grid strategy order. The optional blocks may be absent.
 */
data class GridOrderDetail(
    @JvmField val strategy: GridStrategy,
    @JvmField val lastPrice: BigDecimal?,
    val markPrice: BigDecimal?,
    val realizedProfit: BigDecimal?,
    val params: GridOrderDetailParams,
    @JvmField val position: GridDetailPosition?,
    @JvmField val pendingOrders: GridPendingOrders?,
    val orderHistory: GridOrderHistory?,
    val openOrders: List<GridOpenOrder>?,
    val walletBalance: BigDecimal?,
    val marginContext: GridAdjustMarginContext?,
)
