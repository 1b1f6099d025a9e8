/*
 * Emits one bottom-anchored dialog location for each upstream emission, ignoring the emitted array
 * and reading the view's current size instead, so each emission reflects the layout at that
 * moment.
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
 * Places the dialog horizontally centered in the view, anchored on the bottom side.
 */
class GetDialogLocationMap2(
    private val flow: Flow<IntArray?> ,
    private val view:View,
    private val width: Int,
    private val margin:Int
):Flow<GuideData.Location?> {
    override suspend fun collect(collector: FlowCollector<GuideData.Location?>) {
        flow.collect {
            _ ->
            val x:Int = (view.width - width) / 2
            val y:Int = view.height - a_2.h(view.height, margin, 2, margin)
            val location = GuideData.Location(Point(x, y), AnchorSide.Bottom, width)
            collector.emit(location)

        }
    }
}
