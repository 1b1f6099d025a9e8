/*
 * Gives a bot's balance only for sub-account bots; other bots get null without any request.
 */
package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotBalancePo

internal suspend fun GridRepositoryImpl.balanceAsync(
  isSubAccount: Boolean,
  id: Long,
): GridBotBalancePo? {
  if (!isSubAccount) return null
  return runOrNull { queryBalance(id) }
}
