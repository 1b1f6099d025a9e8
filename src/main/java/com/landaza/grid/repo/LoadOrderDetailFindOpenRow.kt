/*
 * Returns the first open-grid row whose strategyId equals id, or null when the list is null or has
 * no match.
 */
package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotStrategyPo

/** 在「进行中」列表里取出本策略的那一行。 */
internal suspend fun GridRepositoryImpl.findOpenRow(id: Long): GridBotStrategyPo? {
    val list = api.queryOpenGrids() ?: return null
    return list.firstOrNull { it.strategyId == id }
}
