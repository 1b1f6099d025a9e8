/*
 * State for one grid strategy, keyed by strategyId, which is its only required field. Every other
 * value is nullable, so an instance may carry any subset of them. pendingOrders is exposed as a
 * plain JVM field with no getter.
 */
package app.grid.ws

import com.landaza.grid.model.MarginMode
import java.math.BigDecimal

data class GridWsPatch(
    val strategyId: String,
    val updateTime: Long?,
    val strategyStatus: String?,
    val symbol: String?,
    val subAccountId: Long?,
    val marginMode: MarginMode?,
    val realizedPnl: BigDecimal?,
    val matchedPnl: BigDecimal?,
    val unmatchedQty: BigDecimal?,
    val unmatchedAvgPrice: BigDecimal?,
    val unmatchedFee: BigDecimal?,
    val positionAmount: BigDecimal?,
    val entryPrice: BigDecimal?,
    val unrealizedPnl: BigDecimal?,
    val walletBalance: BigDecimal?,
    val marginRatio: BigDecimal?,
    val totalFee: BigDecimal?,
    val matchedCount: Int?,
    @JvmField val pendingOrders: List<GridWsPendingOrder>?
)
