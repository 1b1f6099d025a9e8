/*
 * Presents a flow of Event<Boolean> as a cold Flow<Boolean>. Each collect goes through a new
 * BooleanNotNullCollector.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import com.landaza.finance.base.support.livedata.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanNotNullFlow(private val flow: Flow<Event<Boolean>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BooleanNotNullCollector(collector))
    }
}
