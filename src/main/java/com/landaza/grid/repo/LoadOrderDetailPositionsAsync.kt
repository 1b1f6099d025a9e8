/*
 * Fetches positions only for sub-accounts; for any other account it returns null without a
 * request.
 */
package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotPositionPo

/** 子账户持仓。 */
@Suppress("unused")
internal suspend fun GridRepositoryImpl.loadPositions(isSubAccount: Boolean, id: Long): List<GridBotPositionPo>? {
    if (!isSubAccount) return null
    return runOrNull { fetchPositions(id) }
}
