/*
 * Maps each emitted TextRowBinding to its textView, one output per input and in the same order.
 * Collecting this flow collects the wrapped flow, so nothing runs before collect is called.
 */
package com.landaza.marketdetail.header.trade.view

import androidx.appcompat.widget.AppCompatTextView
import app.binding.TextRowBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TextViewFlow(
    private val flow: Flow<TextRowBinding>
) : Flow<AppCompatTextView> {
    override suspend fun collect(collector: FlowCollector<AppCompatTextView>) {
        // Errors and cancellation from the wrapped flow pass through, as this adds no buffering or
        // catching.
        flow.collect(Collector(collector))
    }

    private class Collector(
        private val collector: FlowCollector<AppCompatTextView>
    ) : FlowCollector<TextRowBinding> {
        override suspend fun emit(value: TextRowBinding) {
            // Suspends until downstream has handled the view, so upstream waits before sending the
            // next row.
            collector.emit(value.textView)
        }
    }
}
