package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotStrategyPo
import app.grid.data.GridHistoryFilter
import app.grid.data.GridStrategy

/**
 * One page of history strategies under [filter], keeping only those inside the
 * filter's time window (explicit start, or the last `period.days` days).
 */
suspend fun GridRepositoryImpl.historyStrategies(
    filter: GridHistoryFilter,
    page: Int,
    pageSize: Int,
): GridHistoryPage {
    // Without an explicit start, the window reaches period.days back from now. For example, 7 days
    // is 604,800,000 ms. The Long literal keeps the product in Long range.
    val fromMs = filter.startMs
        ?: (System.currentTimeMillis() - filter.period.days * 86_400_000L)
    val toMs = filter.endMs
    return scanHistoryPages(
        page = page,
        pageSize = pageSize,
        maxWirePagesPerRequest = 5,
        fetch = { p -> fetchHistoryStrategiesPage(p, pageSize, filter) },
        mapper = { po: GridBotStrategyPo -> filterStrategyByTime(fromMs, toMs, po) },
    )
}

/** Keep strategies whose end time (or creation time, if not ended) lies within [fromMs]..[toMs]. */
fun GridRepositoryImpl.filterStrategyByTime(
    fromMs: Long,
    toMs: Long?,
    po: GridBotStrategyPo,
): GridStrategy? {
    val s = toStrategy(po, null) ?: return null
    // A strategy that has not ended is dated by its creation time.
    val endedAt = s.endedAt ?: s.createdAt
    if (endedAt < fromMs) return null
    // Both bounds are inclusive, and a null end leaves the window open.
    if (toMs != null && endedAt > toMs) return null
    return s
}
