/*
 * Finds the pair whose symbol matches symbolFlow's current value, ignoring case, and publishes it
 * to the pair view model on the main thread.
 */
package com.landaza.marketdetail.activity

import com.landaza.data.beans.MarketPair
import com.landaza.util.ext.isValidString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Selects the pair matching the current symbol (case-insensitive) on the main thread.
internal suspend fun MarketDetailActivity.subscribeMarketPairs(list: List<MarketPair>?) {
    list?.let {
        // A null list, an invalid symbol or no match leaves all state unchanged.
        if (!symbolFlow.value.isValidString())
            return
        val pair = list.find { it.symbol?.isNotEmpty() == true && it.symbol.equals(symbolFlow.value, true) } ?: return@let
        withContext(Dispatchers.Main) {
            getPairViewModel().selectedPair.value = pair
            // Adopts the pair's own casing, so a requested "btc" becomes "BTC".
            symbol = pair.symbol.orEmpty()
        }
    }
}
