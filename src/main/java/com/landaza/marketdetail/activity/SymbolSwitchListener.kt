/*
 * Switches the detail screen to a picked futures pair. The pick is looked up case-insensitively
 * among FutureMarketDataBlock's pairs; onSymbolChanged gets the match, or null, and switchSymbol
 * runs in the lifecycle coroutine scope only when a match and a pager holder both exist.
 */
package com.landaza.marketdetail.activity

import androidx.lifecycle.coroutineScope
import app.garmeto.ResultCallback
import com.landaza.data.beans.FutureMarketPair
import com.landaza.marketdetail.component.KlineComponentViewModel
import kotlinx.coroutines.launch
import app.currency.FutureMarketDataBlock
import services.ServiceLocator

class SymbolSwitchListener(
    private val activity: UMMarketDetailActivity,
) : ResultCallback {
    /**
     * Values that are not FutureMarketPair are ignored.
     */
    override fun onResult(value: Any) {
        if (value is FutureMarketPair) {
            val component = activity.componentHolder().rootComponent as KlineComponentViewModel?
            // Only switch when the picked symbol differs from the one shown.
            if (value.symbol !=
                component?.marketPairData?.value?.symbolString
            ) {
                val futureMarketData =
                    ServiceLocator.get(FutureMarketDataBlock::class.java)?.value
                val list = futureMarketData?.pairs
                // For example, a pick of btcusdt finds a listed BTCUSDT.
                val result = list?.find { it.symbol.equals(value.symbol, ignoreCase = true) }
                activity.onSymbolChanged(result)
                activity.pagerManagerFlow.value?.also { holder ->
                    result?.let {
                        activity.lifecycle.coroutineScope.launch {
                            activity.switchSymbol(it, holder)
                        }
                    }
                }
            }
        }
    }
}
