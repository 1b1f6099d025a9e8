/*
 * Turns each value from an upstream flow of screen coordinates into a top-anchored dialog location
 * with a fixed width. Each value is read as an int array and shifted by the given offsets, and one
 * location is emitted per upstream value.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import android.graphics.Point
import android.view.View
import androidx.appcompat.widget.a_2
import com.landaza.marketdetail.kline.dialog.guide.drawline.model.AnchorSide
import app.ui3.GuideData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the anchor view's on-screen location to a dialog location anchored on the top side.
 */
class GetDialogLocationMap1(
    private val flow:Flow<*>,
    private val fragment: DrawlineGuideDialogFragment,
    private val offsetX: Int,
    private val offsetY: Int,
    private val view: View,
    private val margin:Int,
    private val width:Int
):Flow<GuideData.Location?> {
    override suspend fun collect(collector: FlowCollector<GuideData.Location?>) {
        flow.collect { data ->
            val locationArray: IntArray = data as IntArray
            val x: Int = locationArray[0] + offsetX
            // The raw y, the view height and the margin go through a_2.h before offsetY is added.
            val y: Int = a_2.h(view.height, margin, 2, locationArray[1]) + offsetY
            val location = GuideData.Location(Point(x, y), AnchorSide.Top, width)
            collector.emit(location)
        }
    }
}
