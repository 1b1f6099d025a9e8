/*
 * Runs one history query with the arguments 1 and 200, then picks a single row by strategy id.
 */
package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotStrategyPo

internal suspend fun GridRepositoryImpl.historyRowAsync(): List<GridBotStrategyPo> =
  api.queryGridHistory(1, 200).orEmpty()

suspend fun GridRepositoryImpl.historyRowAsync(id: Long): GridBotStrategyPo? {
    // An id found in none of the returned rows gives null.
    return runOrNull { historyRowAsync() }?.firstOrNull { it.strategyId == id }
}
