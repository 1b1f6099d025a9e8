/*
 * Delegates to symbolApi for a strategy's open orders, keyed by strategy id and symbol.
 */
package com.landaza.grid.repo

import app.grid.data.GridOpenOrder

/** 普通 strategy 的挂单（按 symbol）。 */
internal suspend fun GridRepositoryImpl.strategyOpenOrders(strategyId: String, symbol: String): List<GridOpenOrder> {
    return symbolApi.openOrders(strategyId, symbol)
}
