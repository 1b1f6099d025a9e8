/*
 * Adapts a nested-scroll-view collector to accept content bindings, passing on each binding's
 * nested scroll view in emission order.
 */
package com.landaza.marketdetail.activity.content

import app.binding.KlineContentBinding
import com.landaza.marketdetail.kline.view.KlineVerticalNestedScrollView
import kotlinx.coroutines.flow.FlowCollector

class ScrollViewCollector(
    private val collector: FlowCollector<KlineVerticalNestedScrollView?>
) : FlowCollector<KlineContentBinding?> {
    override suspend fun emit(value: KlineContentBinding?) {
        // Null bindings emit null.
        collector.emit(value?.nestedScrollView)
    }
}
