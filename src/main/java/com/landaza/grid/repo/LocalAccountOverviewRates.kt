/*
 * Supplies the asset-to-USD rate map used by the account overview.
 */
package com.landaza.grid.repo

import java.math.BigDecimal

internal suspend fun GridRepositoryImpl.localAccountOverviewRates(): Map<String, BigDecimal> = fetchAssetUsdRates()
