package com.landaza.grid.repo.net

import app.grid.data.GridOpenOrder
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.grid.model.GridTradeSide
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class GridOrderMapperTest {
    private fun order(id: String, strategyId: String = "7", type: String = "GRID", symbol: String = "BTCUSDT",
                      price: String = "100", qty: String = "2", time: Long = 5L, side: String = "BUY") =
        FutureHistoryOpenOrderItemBean(orderId = id, strategyId = strategyId, strategyType = type, symbol = symbol,
            price = price, origQty = qty, executedQty = "0.5", insertTime = time, side = side, type = "LIMIT")

    // A grid's detail page lists, out of all open futures orders, only those its strategy placed on its symbol.
    @Test
    fun gridDetailListsOnlyItsOwnGridOrdersOnItsSymbol() {
        val all = listOf(
            order("a"),
            order("b", strategyId = "8"),
            order("c", type = "TWAP"),
            order("d", symbol = "ETHUSDT"),
            order("e", type = "grid", symbol = "btcusdt", price = "0", qty = "", time = 0L, side = "sell"),
        )
        assertEquals(listOf(
            GridOpenOrder("a", "BTCUSDT", GridTradeSide.BUY, "LIMIT", BigDecimal("100"), BigDecimal("2"), BigDecimal("0.5"), false, 5L),
            // no price, quantity or time is shown rather than a zero
            GridOpenOrder("e", "btcusdt", GridTradeSide.SELL, "LIMIT", null, null, BigDecimal("0.5"), false, null),
        ), GridOrderMapper.filterOpenOrders("7", "BTCUSDT", all))
        // orders that carry no strategy belong to no grid
        assertEquals(emptyList<GridOpenOrder>(),
            GridOrderMapper.filterOpenOrders("0", "BTCUSDT", listOf(order("f", strategyId = "0"))))
        assertEquals(emptyList<GridOpenOrder>(),
            GridOrderMapper.filterOpenOrders("", "BTCUSDT", listOf(order("g", strategyId = ""))))
    }
}
