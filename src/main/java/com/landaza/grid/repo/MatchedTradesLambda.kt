/*
 * Loads one page of matched trades for a strategy by converting the offset into a page number.
 */
package com.landaza.grid.repo

import app.grid.data.GridMatchedTrade

internal suspend fun GridRepositoryImpl.matchedTrades(
    strategyId: String,
    limit: Int,
    offset: Int,
): List<GridMatchedTrade> {
    // This check also guards the division below against zero.
    require(limit > 0) { "limit must be positive, was $limit" }
    val numericId = parseStrategyId(strategyId)
    // For example, offset 45 with limit 20 gives page 3, because the offset rounds down to its
    // page start.
    val pageNumber = offset / limit + 1
    val open = isStrategyEnabled(strategyId)
    val items = api.queryGridMatchedItems(numericId, pageNumber, limit, open).orEmpty()
    return items.map { toMatchedTrade(it) }
}
