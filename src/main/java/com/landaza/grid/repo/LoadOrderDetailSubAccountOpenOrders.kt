/*
 * Delegates to symbolApi for a sub-account strategy's open orders, keyed only by id.
 */
package com.landaza.grid.repo

import app.grid.data.GridOpenOrder

/** 子账户 strategy 的挂单（无 symbol）。 */
internal suspend fun GridRepositoryImpl.subAccountOpenOrders(id: Long): List<GridOpenOrder> {
    return symbolApi.subAccountOpenOrders(id)
}
