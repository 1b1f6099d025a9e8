// Stand-in for MPAndroidChart: a chart with an x axis and left and right value axes; it draws the
// grid, axis lines and labels, then the data through its renderer, then the highlights.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends ILineDataSet>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler, mXAxis, mAxisLeft);
    protected Transformer mRightAxisTransformer = new Transformer(mViewPortHandler, mXAxis, mAxisRight);
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean doubleTapToZoom = true;
    private boolean autoScaleMinMax;
    private boolean pinchZoom;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mChartTouchListener = new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f);
        gridPaint.setStyle(Paint.Style.STROKE);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoom;
    }

    /**
     * Only stored in this stub, since onDraw never reads it, so the y ranges stay as
     * notifyDataSetChanged set them. MPAndroidChart, when this is on, rescales the y axes to the
     * visible x range on each draw.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMax = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    /**
     * MPAndroidChart also prepares the renderer buffers, the legend and the content offsets here.
     * This stub only recomputes the x and y axis ranges, and onDraw works out the offsets.
     */
    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        float xMin = mData.getXMin();
        float xMax = mData.getXMax();
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 0f;
        }
        mXAxis.calculate(xMin, xMax);
        calculateY(mAxisLeft, YAxis.AxisDependency.LEFT);
        calculateY(mAxisRight, YAxis.AxisDependency.RIGHT);
        invalidate();
    }

    private void calculateY(YAxis axis, YAxis.AxisDependency dependency) {
        float min = mData.getYMin(dependency);
        float max = mData.getYMax(dependency);
        if (min > max) {
            // No visible set on this axis: take the other axis' range.
            YAxis.AxisDependency other = dependency == YAxis.AxisDependency.LEFT ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT;
            min = mData.getYMin(other);
            max = mData.getYMax(other);
            if (min > max) {
                min = 0f;
                max = 0f;
            }
        }
        axis.calculate(min, max);
    }

    /** The entry of a visible, highlightable set nearest to the touch point, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        List<? extends ILineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            ILineDataSet set = sets.get(i);
            if (!set.isVisible() || !set.isHighlightEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer t = getTransformer(set.getAxisDependency());
            MPPointD value = t.getValuesByTouchPoint(x, y);
            Entry e = set.getEntryForXValue((float) value.x, (float) value.y);
            if (e == null) {
                continue;
            }
            MPPointD pixel = t.getPixelForValues(e.getX(), e.getY());
            double distance = Math.hypot(pixel.x - x, pixel.y - y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    private float px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private void prepareLabelPaint(AxisBase axis) {
        labelPaint.setTextSize(px(axis.getTextSize()));
        labelPaint.setColor(axis.getTextColor());
        labelPaint.setTypeface(axis.getTypeface());
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        prepareLabelPaint(axis);
        float width = 0f;
        for (float v : axis.getEntries()) {
            width = Math.max(width, labelPaint.measureText(axis.getFormattedLabel(v)));
        }
        return width + px(5f);
    }

    /**
     * Unlike MPAndroidChart, this stub draws no legend, description, markers or limit lines, and
     * it rebuilds the content offsets on every draw from the current label widths instead of in
     * notifyDataSetChanged.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            String text = getNoDataText();
            if (!text.isEmpty()) {
                labelPaint.setTextSize(px(12f));
                labelPaint.setColor(Color.rgb(247, 189, 51));
                labelPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, getWidth() / 2f, getHeight() / 2f, labelPaint);
                labelPaint.setTextAlign(Paint.Align.LEFT);
            }
            return;
        }
        if (!mViewPortHandler.hasChartDimens()) {
            mViewPortHandler.setChartDimens(getWidth(), getHeight());
        }
        float xLabelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? px(mXAxis.getTextSize()) + px(6f) : 0f;
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mViewPortHandler.restrainViewPort(labelWidth(mAxisLeft) + px(2f), (xOnTop ? xLabelHeight : 0f) + px(4f),
                labelWidth(mAxisRight) + px(2f), (xOnTop ? 0f : xLabelHeight) + px(4f));

        if (drawGridBackground) {
            Paint bg = new Paint();
            bg.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mViewPortHandler.getContentRect(), bg);
        }
        drawGrid(canvas, mAxisLeft, mLeftAxisTransformer);
        drawGrid(canvas, mAxisRight, mRightAxisTransformer);
        drawXGrid(canvas);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) {
                mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            }
        }
        drawYLabels(canvas, mAxisLeft, mLeftAxisTransformer, true);
        drawYLabels(canvas, mAxisRight, mRightAxisTransformer, false);
        drawXLabels(canvas, xOnTop);
        if (drawBorders) {
            gridPaint.setColor(Color.BLACK);
            // The border is one pixel wide and not scaled by density, whereas MPAndroidChart's
            // border defaults to 1 dp.
            gridPaint.setStrokeWidth(1f);
            canvas.drawRect(mViewPortHandler.getContentRect(), gridPaint);
        }
    }

    private void drawGrid(Canvas canvas, YAxis axis, Transformer t) {
        if (!axis.isEnabled()) {
            return;
        }
        gridPaint.setColor(axis.getGridColor());
        gridPaint.setStrokeWidth(px(axis.getGridLineWidth()));
        if (axis.isDrawGridLinesEnabled()) {
            for (float v : axis.getEntries()) {
                float y = t.pixelY(v);
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, gridPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            gridPaint.setColor(axis.getAxisLineColor());
            float x = axis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
            canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), gridPaint);
        }
    }

    private void drawXGrid(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        gridPaint.setColor(mXAxis.getGridColor());
        gridPaint.setStrokeWidth(px(mXAxis.getGridLineWidth()));
        if (mXAxis.isDrawGridLinesEnabled()) {
            for (float v : mXAxis.getEntries()) {
                float x = mLeftAxisTransformer.pixelX(v);
                canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), gridPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            gridPaint.setColor(mXAxis.getAxisLineColor());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, gridPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, Transformer t, boolean left) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        prepareLabelPaint(axis);
        labelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? mViewPortHandler.contentLeft() - px(2f) : mViewPortHandler.contentRight() + px(2f);
        for (float v : axis.getEntries()) {
            canvas.drawText(axis.getFormattedLabel(v), x, t.pixelY(v) + labelPaint.getTextSize() / 3f, labelPaint);
        }
        labelPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawXLabels(Canvas canvas, boolean top) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        prepareLabelPaint(mXAxis);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        float y = top ? mViewPortHandler.contentTop() - px(3f) : mViewPortHandler.contentBottom() + labelPaint.getTextSize() + px(2f);
        for (float v : mXAxis.getEntries()) {
            canvas.drawText(mXAxis.getFormattedLabel(v), mLeftAxisTransformer.pixelX(v), y, labelPaint);
        }
        labelPaint.setTextAlign(Paint.Align.LEFT);
    }
}
