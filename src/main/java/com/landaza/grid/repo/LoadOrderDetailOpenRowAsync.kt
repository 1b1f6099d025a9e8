/*
 * Runs findOpenRow through runOrNull to get this id's row from the open-grid list.
 */
package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotStrategyPo

/** openRow：从「进行中」网格列表里取出本机器人那一行。 */
@Suppress("unused")
internal suspend fun GridRepositoryImpl.openRowFor(id: Long): GridBotStrategyPo? {
    return runOrNull { findOpenRow(id) }
}
