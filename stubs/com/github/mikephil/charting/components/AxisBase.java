// Stand-in for MPAndroidChart: what both axes have (range, labels, grid and axis lines).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    public float mAxisRange = 0f;

    private boolean customMin;
    private boolean customMax;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean gridBehindData = true;
    private boolean centerAxisLabels;
    private float gridLineWidth = 1f;
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private ValueFormatter valueFormatter;

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public boolean isAxisMinCustom() {
        return customMin;
    }

    public boolean isAxisMaxCustom() {
        return customMax;
    }

    public void resetAxisMinimum() {
        customMin = false;
    }

    public void resetAxisMaximum() {
        customMax = false;
    }

    /** Sets the range from the data, keeping custom limits. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMin ? mAxisMinimum : dataMin;
        float max = customMax ? mAxisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /** Number of labels (2 to 25); with force, exactly that many, spread evenly over the range. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    /** The values labels and grid lines are drawn at. */
    public float[] getEntries() {
        int count = labelCount;
        float[] entries = new float[count];
        if (forceLabels || count < 2) {
            float step = count > 1 ? mAxisRange / (count - 1) : 0f;
            for (int i = 0; i < count; i++) {
                entries[i] = mAxisMinimum + step * i;
            }
            return entries;
        }
        double rawStep = mAxisRange / (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(rawStep)));
        double step = Math.ceil(rawStep / magnitude) * magnitude;
        double first = Math.ceil(mAxisMinimum / step) * step;
        int n = 0;
        for (double v = first; v <= mAxisMaximum + step * 1e-6 && n < count; v += step) {
            n++;
        }
        float[] out = new float[n];
        for (int i = 0; i < n; i++) {
            out[i] = (float) (first + step * i);
        }
        return out;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawGridLinesBehindData(boolean enabled) {
        gridBehindData = enabled;
    }

    public boolean isDrawGridLinesBehindDataEnabled() {
        return gridBehindData;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter();
        }
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The label text of a value, from the formatter. */
    public String getFormattedLabel(float value) {
        // This stub takes the value itself, whereas the library's getFormattedLabel takes an index
        // into the axis's computed entries.
        return getValueFormatter().getAxisLabel(value, this);
    }
}
