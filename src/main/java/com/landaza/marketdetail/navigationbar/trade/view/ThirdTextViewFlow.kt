/*
 * Turns each nullable order panel binding from upstream into its third text view; a null binding
 * passes through as a null view.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import androidx.appcompat.widget.AppCompatTextView
import app.binding.OrderPanelBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ThirdTextViewFlow(
    private val upstream: Flow<OrderPanelBinding?>
) : Flow<AppCompatTextView?> {

    override suspend fun collect(collector: FlowCollector<AppCompatTextView?>) {
        upstream.collect(ThirdTextViewCollector(collector))
    }
}
