package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotAssetPo

/** Без обёртки [runOrNull]. */
internal suspend fun GridRepositoryImpl.loadOrderDetailWallets(): List<GridBotAssetPo>? = api.getAssetList()
