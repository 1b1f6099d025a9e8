package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotDetailPo
import com.landaza.grid.repo.net.GridBotStrategyPo

/** Запрос истории по символу из деталей заказа. */
internal suspend fun GridRepositoryImpl.loadOrderDetailRow(
    detailPo: GridBotDetailPo,
): List<GridBotStrategyPo> = api.queryGridHistory(1, 200, symbol = detailPo.symbol).orEmpty()
