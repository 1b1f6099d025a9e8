/*
 * Wraps a CurrencyRate flow so that collecting it opens the currency dialog and yields one Unit
 * per rate.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import com.landaza.data.beans.CurrencyRate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrencyClickFlow(
    private val upstream: Flow<CurrencyRate>,
    private val fragment: TradeNavigationBarFragment
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect call wraps upstream in a new collector and collects upstream again.
        upstream.collect(CurrencyClickCollector(collector, fragment))
    }
}
