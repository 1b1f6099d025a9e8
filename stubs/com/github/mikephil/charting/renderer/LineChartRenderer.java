// Stand-in for MPAndroidChart: draws the line data sets of a chart and its highlights.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer {
    protected LineDataProvider mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(2f);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    /** Draws every visible data set. */
    public void drawData(Canvas canvas) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(canvas, set);
            }
        }
    }

    /** The line through the revealed entries, and the area under it when filling is on. */
    public void drawDataSet(Canvas canvas, ILineDataSet dataSet) {
        if (canvas == null || dataSet == null || dataSet.getEntryCount() == 0) {
            return;
        }
        Transformer t = mChart.getTransformer(dataSet.getAxisDependency());
        int count = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
        if (count == 0) {
            return;
        }
        float phaseY = mAnimator.getPhaseY();
        Path line = new Path();
        float firstX = 0f;
        float lastX = 0f;
        // Walks from the first entry, not from the lowest visible x as the library does, and joins
        // points with straight segments whatever the set's mode, where the library can also draw
        // stepped or Bézier lines.
        for (int i = 0; i < count; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            float px = t.pixelX(e.getX());
            float py = t.pixelY(e.getY() * phaseY);
            if (i == 0) {
                line.moveTo(px, py);
                firstX = px;
            } else {
                line.lineTo(px, py);
            }
            lastX = px;
        }
        if (dataSet.isDrawFilledEnabled()) {
            IFillFormatter formatter = dataSet.getFillFormatter();
            float fillY = formatter != null ? formatter.getFillLinePosition(dataSet, mChart)
                    : mChart.getAxis(dataSet.getAxisDependency()).getAxisMinimum();
            Path fill = new Path(line);
            float base = t.pixelY(fillY);
            fill.lineTo(lastX, base);
            fill.lineTo(firstX, base);
            fill.close();
            Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(dataSet.getFillColor());
            fillPaint.setAlpha(dataSet.getFillAlpha());
            canvas.drawPath(fill, fillPaint);
        }
        // One colour for the whole line; the library can colour each segment from the set's colour
        // list.
        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        canvas.drawPath(line, mRenderPaint);
    }

    /** A cross of lines through each highlighted entry. */
    public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        if (canvas == null || highlights == null) {
            return;
        }
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (Highlight h : highlights) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled() || !set.isVisible()) {
                continue;
            }
            Entry e = set.getEntryForXValue(h.getX(), h.getY());
            if (!isInBoundsX(e, set)) {
                continue;
            }
            Transformer t = mChart.getTransformer(set.getAxisDependency());
            float px = t.pixelX(e.getX());
            float py = t.pixelY(e.getY() * mAnimator.getPhaseY());
            // Only the colour comes from the set: width stays 2 and both lines are always drawn,
            // where the library takes the width, dashes and which lines to show from the set.
            mHighlightPaint.setColor(set.getHighLightColor());
            canvas.drawLine(px, mViewPortHandler.contentTop(), px, mViewPortHandler.contentBottom(), mHighlightPaint);
            canvas.drawLine(mViewPortHandler.contentLeft(), py, mViewPortHandler.contentRight(), py, mHighlightPaint);
        }
    }

    /** Whether the entry is in the part of the set the X animation phase reveals. */
    protected boolean isInBoundsX(Entry entry, ILineDataSet set) {
        if (entry == null) {
            return false;
        }
        int index = set.getEntryIndex(entry);
        return index >= 0 && index < set.getEntryCount() * mAnimator.getPhaseX();
    }
}
