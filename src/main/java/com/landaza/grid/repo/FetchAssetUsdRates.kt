package com.landaza.grid.repo

import kotlinx.coroutines.rx2.awaitSingle
import java.math.BigDecimal
import java.util.Locale

/**
 * USD rate per uppercased asset from the futures asset index: the index of "<ASSET>USD", the entry
 * the position risk reads for a collateral asset. A failed request gives no rates, so the overview
 * falls back to the single-asset or default form.
 */
internal suspend fun GridRepositoryImpl.fetchAssetUsdRates(): Map<String, BigDecimal> {
    val index = runOrNull { symbolApi.client.fetchAssetIndex().awaitSingle() } ?: return emptyMap()
    return index.mapNotNull { bean ->
        val symbol = bean?.symbol?.uppercase(Locale.US) ?: return@mapNotNull null
        val rate = bean.index?.toBigDecimalOrNull() ?: return@mapNotNull null
        if (symbol.length > 3 && symbol.endsWith("USD")) symbol.removeSuffix("USD") to rate else null
    }.toMap()
}
