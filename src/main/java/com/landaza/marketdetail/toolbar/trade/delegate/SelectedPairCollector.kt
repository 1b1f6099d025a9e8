package com.landaza.marketdetail.toolbar.trade.delegate

import app.pairs.MarketPairEntry

import kotlinx.coroutines.flow.FlowCollector

/**
* Posts each received pair list to the manager's pair list and emits [Unit] downstream.
*/
class SelectedPairCollector: FlowCollector<List<MarketPairEntry>> {

    private val collector: FlowCollector<Unit>
    private val manager: TradingPairManager

    constructor(
        collector: FlowCollector<Unit>,
        manager: TradingPairManager
    ) : super() {
        this.collector = collector
        this.manager = manager
    }

    override suspend fun emit(value: List<MarketPairEntry>) {
        // postValue works from any thread. Lists posted before the main thread delivers them
        // collapse to the latest one.
        manager.pairListView.postValue(value)
        // Unit is emitted only after the list is posted.
        collector.emit(Unit)
    }
}
