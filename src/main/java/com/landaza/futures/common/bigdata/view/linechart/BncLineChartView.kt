/*
 * A LineChart that, after the base constructor has set its defaults, swaps in a highlight renderer
 * and a highlight touch listener. Both are built from the chart's own animator and viewport
 * handler, and subclasses inherit them.
 */
package com.landaza.futures.common.bigdata.view.linechart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import app.chart.HighlightLineRenderer
import app.chart.touch.HighlightTouchListener

open class BncLineChartView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

    init {
        setRenderer(HighlightLineRenderer(this, this.mAnimator, this.mViewPortHandler))
        mChartTouchListener = HighlightTouchListener(this, mViewPortHandler.matrixTouch, 3f)
    }
}
