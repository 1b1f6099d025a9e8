package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotStrategyPo
import app.grid.data.GridHistoryFilter

/** One server page of history strategies under [filter]; empty when the server returns none. */
internal suspend fun GridRepositoryImpl.fetchHistoryStrategiesPage(
    page: Int,
    pageSize: Int,
    filter: GridHistoryFilter,
): List<GridBotStrategyPo> =
    api.queryGridHistory(page, pageSize, filter.symbol, filter.direction?.name).orEmpty()
