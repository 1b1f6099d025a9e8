/*
 * Maps a flow of nullable OrderPanelBinding values to their textViewFirst views by wrapping each
 * downstream collector in a MapCollector; a null binding becomes a null view instead of being
 * dropped.
 */
package com.landaza.marketdetail.navigationbar.trade.view

import androidx.appcompat.widget.AppCompatTextView
import app.binding.OrderPanelBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TradeNavigationBarFragmentOnViewCreated1Map(private val upstream: Flow<OrderPanelBinding?>) :
    Flow<AppCompatTextView?> {
    override suspend fun collect(collector: FlowCollector<AppCompatTextView?>) =
        upstream.collect(TradeNavigationBarFragmentOnViewCreated1MapCollector(collector))
}
