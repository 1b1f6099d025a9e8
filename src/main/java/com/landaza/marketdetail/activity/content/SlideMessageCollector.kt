/*
 * Forwards each SlideMessageViewHelper to the wrapped collector as a BaseHelper.
 */
package com.landaza.marketdetail.activity.content

import com.landaza.finance.widgets.slide.SlideMessageViewHelper
import kotlinx.coroutines.flow.FlowCollector

internal class SlideMessageCollector(
    private val collector: FlowCollector<SlideMessageViewHelper.BaseHelper>
) : FlowCollector<SlideMessageViewHelper> {

    override suspend fun emit(value: SlideMessageViewHelper) {
        // A value that is not a BaseHelper throws ClassCastException here.
        collector.emit(value as SlideMessageViewHelper.BaseHelper)
    }
}
