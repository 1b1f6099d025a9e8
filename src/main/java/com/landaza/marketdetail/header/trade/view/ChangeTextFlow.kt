/*
 * Maps each emitted CashChangeBinding to its changeText view, keeping the order and count of the
 * wrapped flow. Work starts only when collect is called, which collects the wrapped flow.
 */
package com.landaza.marketdetail.header.trade.view

import androidx.appcompat.widget.AppCompatTextView
import app.binding.CashChangeBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeTextFlow(
    private val flow: Flow<CashChangeBinding>
) : Flow<AppCompatTextView> {
    override suspend fun collect(collector: FlowCollector<AppCompatTextView>) {
        // Errors and cancellation from the wrapped flow propagate directly, since this adds no
        // buffering or catching.
        flow.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<AppCompatTextView>
    ) : FlowCollector<CashChangeBinding> {
        override suspend fun emit(value: CashChangeBinding) {
            // Emission suspends until downstream has handled the view before the next upstream
            // value is taken.
            collector.emit(value.changeText)
        }
    }
}
