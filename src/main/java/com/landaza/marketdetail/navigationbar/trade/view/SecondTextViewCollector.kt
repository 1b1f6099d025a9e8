package com.landaza.marketdetail.navigationbar.trade.view

import androidx.appcompat.widget.AppCompatTextView
import app.binding.OrderPanelBinding
import kotlinx.coroutines.flow.FlowCollector

// Forwards the binding's second text view, or null when there is no binding.
internal class SecondTextViewCollector<T>(
    private val downstream: FlowCollector<AppCompatTextView?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null binding maps to null, and a non-null value of another type throws
        // ClassCastException.
        val text = (value as OrderPanelBinding?)?.textViewSecond
        downstream.emit(text)
    }
}
