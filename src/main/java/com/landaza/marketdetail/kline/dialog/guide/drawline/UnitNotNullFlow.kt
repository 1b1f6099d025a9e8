/*
 * Exposes a flow of events of any type as a cold Flow<Unit>, routing each collection through a new
 * UnitNotNullCollector.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import com.landaza.finance.base.support.livedata.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitNotNullFlow(
    private val flow: Flow<Event<*>>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(UnitNotNullCollector(collector))
    }
}
