/*
 * Sends on each upstream MarketPrice as its price text, and sends null downstream when the
 * incoming value is null.
 */
package com.landaza.marketdetail.header.futures.viewmodel

import app.lanlara.MarketPrice
import kotlinx.coroutines.flow.FlowCollector

internal class CurrencyPriceFlowCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<MarketPrice?> {
    override suspend fun emit(value: MarketPrice?) {
        collector.emit(value?.price)
    }
}
