/*
 * Exposes a helper flow as a BaseHelper flow; each collect call re-collects the source through a
 * SlideMessageCollector, which casts every value.
 */
package com.landaza.marketdetail.activity.content

import com.landaza.finance.widgets.slide.SlideMessageViewHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SlideMessageFlow(private val flow: Flow<SlideMessageViewHelper>) : Flow<SlideMessageViewHelper.BaseHelper> {
    override suspend fun collect(collector: FlowCollector<SlideMessageViewHelper.BaseHelper>) {
        flow.collect(SlideMessageCollector(collector))
    }
}
