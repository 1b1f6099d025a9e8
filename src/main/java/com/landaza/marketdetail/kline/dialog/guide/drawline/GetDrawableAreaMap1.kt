/*
 * Converts each dialog location into a fixed 257×60 dp guide rectangle that is centered
 * horizontally in the activity's decor view. Its top edge is measured from the bottom using the
 * location's offset y, plus a 20 dp gap.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import android.graphics.Rect
import com.landaza.util.ext.dipToPx
import app.ui3.GuideData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Computes the drawable area, horizontally centered in the window, from the dialog location.
 * Emits null when the window, the context or the location is missing.
 */
class GetDrawableAreaMap1(
    private val flow:Flow<GuideData.Location?>,
    private val fragment:DrawlineGuideDialogFragment

):Flow<Rect?> {
    override suspend fun collect(collector: FlowCollector<Rect?>) {
        flow.collect {
            value ->
            val decorView = fragment.activity?.window?.decorView
            val context = fragment.context
            if (decorView == null || context == null) {
                collector.emit(null)
                return@collect
            }
            val width:Int = context.dipToPx(257).toInt()
            val height:Int = context.dipToPx(60).toInt()
            if (value == null ) { collector.emit(null) ;return@collect}
            // A location whose offset is null also emits null. For example, a decor height of 2000
            // px, an offset y of 1500 and 20 dp = 60 px at density 3 give targetY = 560.
            val targetY: Int = value.offset?.let {
                val offset = context.dipToPx(20).toInt()
                val baseY = decorView.height - it.y
                baseY + offset
            }?: run{collector.emit(null); return@collect}

            // With a 1080 px decor width and a 771 px box, the left edge is 154.
            val centerX = (decorView.width - width) /2
            val guideArea = Rect(centerX, targetY, centerX + width, targetY + height)
            collector.emit(guideArea)
        }
    }
}
