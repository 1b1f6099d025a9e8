/*
 * Forwards the Boolean inside each Event that is not yet handled to the wrapped collector. It sets
 * handled before emitting, so a later arrival of the same Event object emits nothing.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import com.landaza.finance.base.support.livedata.Event
import kotlinx.coroutines.flow.FlowCollector

class BooleanNotNullCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Event<Boolean>> {
    override suspend fun emit(value: Event<Boolean>) {
        // Each event is delivered only once
        val result = if (value.handled) {
            null
        } else {
            value.handled = true
            value.value
        }

        if (result != null) {
            collector.emit(result)
        }
    }
}
