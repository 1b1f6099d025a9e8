/*
 * Awaits the open row, then fetches pending orders by account type; an empty list means no orders
 * are expected, null means detail or symbol was missing or runOrNull gave null.
 */
package com.landaza.grid.repo

import app.grid.data.GridOpenOrder
import com.landaza.grid.model.GridStatus
import com.landaza.grid.repo.net.GridBotDetailPo
import com.landaza.grid.repo.net.GridBotStrategyPo
import kotlinx.coroutines.Deferred

/**
 * 串联等待 openRow + （普通型需）detail，再拉挂单。
 */
internal suspend fun GridRepositoryImpl.loadOpenOrdersForStrategy(
    openRowAsync: Deferred<GridBotStrategyPo?>,
    isSubAccount: Boolean,
    id: Long,
    detailAsync: Deferred<GridBotDetailPo?>,
    strategyId: String,
): List<GridOpenOrder>? {
    val openRow = openRowAsync.await()
    val status = openRow?.strategyStatus?.let { GridStatus.fromValue(it) }
    // A missing row, unrecognised status or status without user orders gives an empty list, not
    // null.
    if (status == null || !status.mayHaveUserOrders) return emptyList()
    return if (isSubAccount) {
        runOrNull { subAccountOpenOrders(id) }
    } else {
        // Only this path awaits detail, because only it needs a symbol.
        val detail = detailAsync.await() ?: return null
        val symbol = detail.symbol ?: return null
        runOrNull { strategyOpenOrders(strategyId, symbol) }
    }
}
