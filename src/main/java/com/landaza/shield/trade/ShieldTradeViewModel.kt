/*
 * Keeps the currently selected market pair in a StateFlow and records when it was last set.
 */
package com.landaza.shield.trade

import android.util.Log
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ShieldTradeViewModel : BaseViewModel() {
    val marketPairState = MutableStateFlow<ShieldMarketPair?>(null)
    val updateTime = MutableStateFlow(0L)
    val fetchTime = MutableStateFlow(0L)
    /**
     * Read from the selected pair on each access; "PERPETUAL" while no pair (or no contract type)
     * is known.
     */
    val contractType: String get() = getMarketPair()?.shieldSymbol?.contractType ?: "PERPETUAL"

    fun getMarketPair(): ShieldMarketPair? {
        return marketPairState.value
    }

    fun updateMarketPair(pair: ShieldMarketPair) {
        // A StateFlow skips values equal to the current one, so setting the same pair again emits
        // nothing here, while updateTime still gets a new timestamp.
        marketPairState.value = pair
        updateTime.value = System.currentTimeMillis()
        if (AppConfig.debugEnabled) {
            Log.d("ShieldViewModel", "updateMarketPair: ${pair.symbol}")
        }
    }
}
