/*
 * Turns a stream of CashChangeBinding values into a stream of their cashText views, one output per
 * input and in the same order. Nothing runs until collect is called, which then collects the
 * wrapped flow.
 */
package com.landaza.marketdetail.header.trade.view

import androidx.appcompat.widget.AppCompatTextView
import app.binding.CashChangeBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CashTextFlow(
    private val flow: Flow<CashChangeBinding>
) : Flow<AppCompatTextView> {
    override suspend fun collect(collector: FlowCollector<AppCompatTextView>) {
        // No buffering is added, so errors and cancellation from the wrapped flow reach this
        // caller unchanged.
        flow.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<AppCompatTextView>
    ) : FlowCollector<CashChangeBinding> {
        override suspend fun emit(value: CashChangeBinding) {
            // Suspends until the downstream collector has finished with the view, so upstream
            // waits in turn.
            collector.emit(value.cashText)
        }
    }
}
