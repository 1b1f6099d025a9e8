/*
 * Adapts a refresh-layout collector to accept content bindings, passing on each binding's refresh
 * layout.
 */
package com.landaza.marketdetail.activity.content

import app.binding.KlineContentBinding
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import kotlinx.coroutines.flow.FlowCollector

class RefreshLayoutCollector(
    private val collector: FlowCollector<BNCRefreshLayout?>
) : FlowCollector<KlineContentBinding?> {
    override suspend fun emit(value: KlineContentBinding?) {
        // A null binding emits null downstream.
        collector.emit(value?.refreshLayout)
    }
}
