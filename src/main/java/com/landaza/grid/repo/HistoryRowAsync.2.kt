package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridTradeRecord

suspend fun GridRepositoryImpl.historyRowAsync(id: Long): GridTradeRecord? {
    // Only the first row whose strategyId equals id is returned; no match gives null, as does a
    // null from runOrNull.
    return runOrNull { historyRowRequest() }?.firstOrNull { it.strategyId == id }
}
