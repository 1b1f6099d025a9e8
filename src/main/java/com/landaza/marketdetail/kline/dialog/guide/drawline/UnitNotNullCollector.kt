/*
 * Reduces events of any payload type to bare Unit signals for the wrapped collector. Setting
 * handled before the emit means a repeated arrival of the same Event object is dropped.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import com.landaza.finance.base.support.livedata.Event
import kotlinx.coroutines.flow.FlowCollector

class UnitNotNullCollector(
    private val collector: FlowCollector<Unit>,
) : FlowCollector<Event<*>> {
    override suspend fun emit(value: Event<*>) {
        // Each event is delivered only once, whatever its content
        val result = if (value.handled) {
            null
        } else {
            value.handled = true
            Unit
        }

        if (result != null) {
            collector.emit(result)
        }
    }
}
