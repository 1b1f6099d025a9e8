/*
 * Forwards each binding's textViewFirst to the downstream collector and emits null when the
 * binding itself is null, so there is one output per input.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import androidx.appcompat.widget.AppCompatTextView
import app.binding.OrderPanelBinding
import kotlinx.coroutines.flow.FlowCollector

class TradeNavigationBarFragmentOnViewCreated1MapCollector(
    private val collector: FlowCollector<AppCompatTextView?>
) : FlowCollector<OrderPanelBinding?> {
    override suspend fun emit(it: OrderPanelBinding?) {
        collector.emit(it?.textViewFirst)
    }
}
