/*
 * For each upstream coordinate array, emits the rectangle the view covers. The top-left corner
 * comes from the array through the fragment's getLocationX and getLocationY extensions, and the
 * size comes from the view's current width and height.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the view's location to the rectangle the view covers.
 */
class GetHighlightAreaMap1(
    private val flow:Flow<*>,
    private val fragment: DrawlineGuideDialogFragment,
    private val view:View):Flow<Rect?>
{
    override suspend fun collect(collector: FlowCollector<Rect?>) {
        flow.collect { data ->
            val array:IntArray = data as IntArray
            val x1 = with(fragment) { array.getLocationX() }
            val y1 = with(fragment) { array.getLocationY() }
            val x2 = x1 + view.width
            val y2 = y1 + view.height
            val rect = Rect(x1, y1, x2, y2)
            collector.emit(rect)
        }
    }
}
