/*
 * Presents a binding flow as a flow of nested scroll views; each collect call re-collects the
 * source, mapping every binding through a ScrollViewCollector.
 */
package com.landaza.marketdetail.activity.content

import app.binding.KlineContentBinding
import com.landaza.marketdetail.kline.view.KlineVerticalNestedScrollView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScrollViewFlow(private val flow: Flow<KlineContentBinding?>) : Flow<KlineVerticalNestedScrollView?> {
    override suspend fun collect(collector: FlowCollector<KlineVerticalNestedScrollView?>) {
        flow.collect(ScrollViewCollector(collector))
    }
}
