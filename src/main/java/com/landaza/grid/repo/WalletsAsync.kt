/*
 * Loads the wallets and gives an empty list when the wrapped load yields null.
 */
package com.landaza.grid.repo

import com.landaza.grid.repo.net.GridBotAssetPo

internal suspend fun GridRepositoryImpl.walletsAsync(): List<GridBotAssetPo> {
  return runOrNull { loadWallets() } ?: emptyList()
}
