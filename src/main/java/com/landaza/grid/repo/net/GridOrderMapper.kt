/*
 * Converts two kinds of order rows, FutureHistoryOpenOrderItemBean and GridBotOpenOrderPo, into
 * the shared GridOpenOrder model. filterOpenOrders first narrows a list to one grid strategy and
 * symbol, comparing strategy type and symbol without regard to case, and then maps each remaining
 * row; toOrderItem maps a single row and does no filtering. Both paths read side as BUY only for a
 * case-insensitive "BUY" and treat every other value as SELL. They also keep a parsed filled
 * quantity even when it is zero or negative, and turn a non-positive insert time into null. For
 * example, a price of "abc" or "0" gives a null orderPrice, while an executedQty of "0" stays
 * zero.
 */
package com.landaza.grid.repo.net

import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.futures.common.bean.FinanceOrderHistoryFilterModel
import com.landaza.grid.model.GridTradeSide
import app.grid.data.GridOpenOrder

/**
 * Maps grid open orders into [GridOpenOrder].
 */
object GridOrderMapper {

    @JvmField
    val GRID_STRATEGY_TYPE = FinanceOrderHistoryFilterModel.StrategyType.GRID.value

    /**
     * Keeps the orders of the given grid strategy on the given symbol; a blank
     * or "0" strategy id matches nothing. Non-positive prices and quantities
     * become null.
     */
    fun filterOpenOrders(
        strategyId: String,
        symbol: String,
        all: List<FutureHistoryOpenOrderItemBean>,
    ): List<GridOpenOrder> = all
        .filter { o ->
            strategyId.isNotBlank() &&
                o.strategyId.isNotBlank() &&
                o.strategyId != "0" &&
                o.strategyId == strategyId &&
                o.strategyType.equals(GRID_STRATEGY_TYPE, ignoreCase = true) &&
                o.symbol.equals(symbol, ignoreCase = true)
        }
        .map { o ->
            GridOpenOrder(
                orderId = o.orderId,
                symbol = o.symbol,
                side = if (o.side.equals("BUY", ignoreCase = true)) GridTradeSide.BUY else GridTradeSide.SELL,
                orderType = o.type,
                orderPrice = o.price.toBigDecimalOrNull()?.takeIf { it.signum() > 0 },
                amount = o.origQty.toBigDecimalOrNull()?.takeIf { it.signum() > 0 },
                filled = o.executedQty.toBigDecimalOrNull(),
                reduceOnly = o.reduceOnly,
                timeMillis = o.insertTime.takeIf { it > 0 },
            )
        }

    /**
     * Maps a grid bot open order row into [GridOpenOrder].
     */
    fun toOrderItem(o: GridBotOpenOrderPo): GridOpenOrder = GridOpenOrder(
        orderId = o.orderId.toString(),
        symbol = o.symbol,
        side = if (o.side.equals("BUY", ignoreCase = true)) GridTradeSide.BUY else GridTradeSide.SELL,
        orderType = o.type,
        orderPrice = o.price?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 },
        amount = o.origQty?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 },
        filled = o.executedQty?.toBigDecimalOrNull(),
        reduceOnly = o.reduceOnly,
        timeMillis = o.insertTime.takeIf { it > 0 },
    )
}
