/*
 * Maps each nullable order panel binding from upstream to its second text view, so a null binding
 * becomes a null view downstream.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import androidx.appcompat.widget.AppCompatTextView
import app.binding.OrderPanelBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SecondTextViewFlow(
    private val upstream: Flow<OrderPanelBinding?>
) : Flow<AppCompatTextView?> {

    override suspend fun collect(collector: FlowCollector<AppCompatTextView?>) {
        upstream.collect(SecondTextViewCollector(collector))
    }
}
