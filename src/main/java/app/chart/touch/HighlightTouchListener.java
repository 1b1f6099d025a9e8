/*
 * Turns chart taps into a highlight toggle. A tap that hits a value highlights it, and the next
 * tap clears it, as does any tap that hits nothing. mLastHighlighted tracks what is currently
 * shown so the next tap can decide.
 */
package app.chart.touch;

import android.graphics.Matrix;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;

import org.jetbrains.annotations.Nullable;

public final class HighlightTouchListener extends BarLineChartTouchListener {
    @Override
    public final void performHighlight(@Nullable Highlight highlight, @Nullable MotionEvent motionEvent) {
        // Any existing highlight takes priority over the new hit, so tapping a different value
        // while one is highlighted clears the highlight rather than moving it.
        if (highlight == null || this.mLastHighlighted != null) {
            ((BarLineChartBase) this.mChart).highlightValue(null, true);
            this.mLastHighlighted = null;
        } else {
            ((BarLineChartBase) this.mChart).highlightValue(highlight, true);
            this.mLastHighlighted = highlight;
        }
    }

    public HighlightTouchListener(BarLineChartBase mChart, Matrix mMatrix, float distance) {
        super(mChart, mMatrix, distance);
    }
}
