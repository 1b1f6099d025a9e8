/*
 * Wraps a binding flow as a flow of refresh layouts: each collect call collects the source through
 * a RefreshLayoutCollector that maps every binding.
 */
package com.landaza.marketdetail.activity.content

import app.binding.KlineContentBinding
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshLayoutFlow(private val flow: Flow<KlineContentBinding?>) : Flow<BNCRefreshLayout?> {
    override suspend fun collect(collector: FlowCollector<BNCRefreshLayout?>) {
        flow.collect(RefreshLayoutCollector(collector))
    }
}
