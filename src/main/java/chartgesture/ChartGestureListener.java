/*
 * Calls highlightValue with null on the chart each time a scale or translate gesture arrives,
 * ignoring the gesture arguments. All other callbacks come from NoOpChartGestureListener.
 */
package chartgesture;

import android.view.MotionEvent;

import app.chart2.NoOpChartGestureListener;

import com.landaza.futures.common.bigdata.view.linechart.DoubleColorAreaChartView;

public final class ChartGestureListener extends NoOpChartGestureListener {
    public final DoubleColorAreaChartView chart;

    public ChartGestureListener(DoubleColorAreaChartView chart) {
        this.chart = chart;
    }

    @Override
    public final void onChartScale(MotionEvent motionEvent, float f, float f2) {
        chart.highlightValue(null);
    }

    @Override
    public final void onChartTranslate(MotionEvent motionEvent, float f, float f2) {
        chart.highlightValue(null);
    }
}
