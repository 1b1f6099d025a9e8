/*
 * Turns a flow of nullable market prices into a flow of their price strings by wrapping each
 * downstream collector when collection starts.
 */
package com.landaza.marketdetail.header.futures.viewmodel

import app.lanlara.MarketPrice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrencyPriceFlow(
    private val source: Flow<MarketPrice?>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(CurrencyPriceFlowCollector(collector))
    }
}
