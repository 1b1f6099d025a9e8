/*
 * Wraps the wallet load so any failure or null yields an empty list.
 */
package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotAssetPo

internal suspend fun GridRepositoryImpl.loadOrderDetailWalletsAsync(): List<GridBotAssetPo> = runOrNull {
    loadOrderDetailWallets()
} ?: emptyList()
