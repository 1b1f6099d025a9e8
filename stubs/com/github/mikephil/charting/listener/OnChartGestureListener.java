// Stand-in for MPAndroidChart: gestures on a chart.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {
    void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartLongPressed(MotionEvent me);

    void onChartDoubleTapped(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);

    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    /**
     * Empty defaults here; the library's interface leaves both abstract.
     */
    default void onChartScale(MotionEvent me, float scaleX, float scaleY) {
    }

    default void onChartTranslate(MotionEvent me, float dX, float dY) {
    }
}
