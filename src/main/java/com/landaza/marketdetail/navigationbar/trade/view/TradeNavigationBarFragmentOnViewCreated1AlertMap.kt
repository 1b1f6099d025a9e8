/*
 * Flow operator that, on every collect call, starts a fresh collection of the upstream Unit flow
 * through an AlertMapCollector bound to the fragment, so each event passes through the alert
 * handling before reaching downstream.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TradeNavigationBarFragmentOnViewCreated1AlertMap(
    private val upstream: Flow<Unit>,
    private val fragment: TradeNavigationBarFragment
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(TradeNavigationBarFragmentOnViewCreated1AlertMapCollector(collector, fragment))
    }
}
