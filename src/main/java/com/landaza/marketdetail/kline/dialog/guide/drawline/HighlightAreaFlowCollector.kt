/*
 * Converts each IntArray into a Rect. Its top-left corner comes from the fragment's getLocationX
 * and getLocationY extensions.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class HighlightAreaFlowCollector(
    private val collector: FlowCollector<Rect>,
    private val fragment: DrawlineGuideDialogFragment,
    private val view: View,
) : FlowCollector<IntArray> {
    override suspend fun emit(value: IntArray) {
        val left = with(fragment) {
            value.getLocationX()
        }
        val top = with(fragment) {
            value.getLocationY()
        }
        // Width and height are read from the view at emit time. For example, position (10, 20)
        // with a 100x50 view gives Rect(10, 20, 110, 70).
        val right = left + view.width
        val bottom = top + view.height
        val rect = Rect(left, top, right, bottom)

        collector.emit(rect)
    }
}
