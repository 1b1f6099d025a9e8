/*
 * Gives empty bodies to the chart gesture callbacks for start, end, long press, double tap, single
 * tap and fling, so a chart can take this listener and ignore those touches. Each of these methods
 * is final, so a subclass cannot replace them.
 */
package app.chart2;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import org.jetbrains.annotations.Nullable;

public class NoOpChartGestureListener implements OnChartGestureListener {
  @Override
  public final void onChartGestureStart(@Nullable MotionEvent motionEvent,
      @Nullable ChartTouchListener.ChartGesture chartGesture) {

  }

  @Override
  public final void onChartGestureEnd(@Nullable MotionEvent motionEvent,
      @Nullable ChartTouchListener.ChartGesture chartGesture) {

  }

  @Override
  public final void onChartLongPressed(@Nullable MotionEvent motionEvent) {

  }

  @Override
  public final void onChartDoubleTapped(@Nullable MotionEvent motionEvent) {

  }

  @Override
  public final void onChartSingleTapped(@Nullable MotionEvent motionEvent) {

  }

  /**
   * Both events and both fling velocities are ignored.
   */
  @Override
  public final void onChartFling(@Nullable MotionEvent motionEvent, @Nullable MotionEvent motionEvent1, float v, float v1) {

  }
}
