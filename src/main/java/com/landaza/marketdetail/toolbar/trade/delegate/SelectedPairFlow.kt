/*
 * Final stage of the pair pipeline: collecting it routes each entry list through
 * SelectedPairCollector, which posts the list to the manager's pairListView and emits Unit.
 * Collection is useful only for this side effect.
 */
package com.landaza.marketdetail.toolbar.trade.delegate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedPairFlow: Flow<Unit> {

    private val upstream: MarketPairEntriesFlow

    private val manager: TradingPairManager

    constructor(
        upstream: MarketPairEntriesFlow,
        manager: TradingPairManager
    ) : super() {
        this.upstream = upstream
        this.manager = manager
    }

    /**
     * Suspends until the upstream ends or the collecting coroutine is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            SelectedPairCollector(
                collector = collector,
                manager = manager
            )
        )
    }
}
