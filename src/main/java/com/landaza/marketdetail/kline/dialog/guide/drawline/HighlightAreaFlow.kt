/*
 * Turns a flow of IntArray positions into Rects sized like the given view. Each collect wraps the
 * downstream collector in a HighlightAreaFlowCollector, which does the conversion.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HighlightAreaFlow(
    private val flow: Flow<IntArray>,
    private val fragment: DrawlineGuideDialogFragment,
    private val view: View,
) : Flow<Rect> {
    override suspend fun collect(collector: FlowCollector<Rect>) {
        flow.collect(HighlightAreaFlowCollector(collector, fragment, view))
    }
}
