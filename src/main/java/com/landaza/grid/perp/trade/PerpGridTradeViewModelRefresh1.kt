/*
 * Refreshes three DataCentral blocks, runs refreshAccountCta and fetchAdjustCoef, then bumps
 * generation and _refreshTick, waits 700 ms and clears _autoFlag.
 */
package com.landaza.grid.perp.trade

import android.util.Log
import app.callbacks5.AssetLogoDataBlock
import app.currency.FutureMarketDataBlock
import app.currency.FutureTradeInfoBlock
import com.data.datacentral.DataCentral
import com.landaza.util.AppConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun PerpGridTradeViewModel.refreshTrade() {
    // A throw at any step skips the steps after it, including both counter bumps and the delay,
    // and is logged only when debug is enabled.
    val result = runCatching {
        DataCentral.find(FutureMarketDataBlock::class.java, true)?.refresh()
        DataCentral.find(AssetLogoDataBlock::class.java, true)?.refresh()
        DataCentral.find(FutureTradeInfoBlock::class.java, true)?.refresh()
        refreshAccountCta()
        fetchAdjustCoef(this)
        // Bump both counters so their dependent flows re-fetch even when the symbol is unchanged.
        generation.update { it + 1 }
        _refreshTick.update { it + 1 }
        delay(700)
    }
    result.exceptionOrNull()?.let {
        if (AppConfig.debugEnabled) {
            Log.d("PerpGridTradeViewModel", "refresh failed: ${it.message}")
        }
    }
    // Cleared whether the refresh succeeded or failed; on success only after the 700 ms delay.
    _autoFlag.value = false
}
