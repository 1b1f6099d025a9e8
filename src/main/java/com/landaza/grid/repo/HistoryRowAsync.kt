package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotStrategyPo

/**
 * The arguments 1 and 200 are fixed, and callers cannot change them.
 */
internal suspend fun GridRepositoryImpl.historyRowAsync(): List<GridBotStrategyPo> =
  api.queryGridHistory(1, 200)
