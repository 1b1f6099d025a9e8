package com.landaza.marketdetail.navigationbar.trade.view

import androidx.appcompat.widget.AppCompatTextView
import app.binding.OrderPanelBinding
import kotlinx.coroutines.flow.FlowCollector

// Forwards the binding's third text view, or null when there is no binding.
internal class ThirdTextViewCollector<T>(
    private val downstream: FlowCollector<AppCompatTextView?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null binding maps to null, and a non-null value that is not an OrderPanelBinding
        // throws ClassCastException.
        val text = (value as OrderPanelBinding?)?.textViewThird
        downstream.emit(text)
    }
}
