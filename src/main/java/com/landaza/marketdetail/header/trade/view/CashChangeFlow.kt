/*
 * Maps a flow of text-row bindings to cash-change bindings; each collection collects the upstream
 * once, routing every item through CashChangeCollector.
 */
package com.landaza.marketdetail.header.trade.view

import app.binding.CashChangeBinding
import app.binding.TextRowBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CashChangeFlow(
    private val upstream: Flow<@JvmSuppressWildcards TextRowBinding>
) : Flow<@JvmSuppressWildcards CashChangeBinding> {
    override suspend fun collect(collector: FlowCollector<CashChangeBinding>) {
        upstream.collect(CashChangeCollector(collector))
    }
}
