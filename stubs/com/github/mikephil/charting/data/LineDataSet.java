// Stand-in for MPAndroidChart: entries (kept sorted by x) and how their line is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> entries;
    private String label;
    private boolean visible = true;
    private boolean highlightEnabled = true;
    private boolean drawValues = true;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 2.5f;
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    /**
     * This stays null until it is set, whereas the library starts with its default fill formatter
     * and swaps a null argument back to that default.
     */
    private IFillFormatter fillFormatter;
    private int highLightColor = Color.rgb(255, 187, 115);
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        calcMinMax();
    }

    /** Sorts the entries by x and recomputes the ranges; call after changing the entries. */
    public void calcMinMax() {
        // This stub sorts the caller's list in place, so addEntry also moves each new entry into x
        // order; the library leaves ordering to the caller and only scans for the extremes.
        Collections.sort(entries, (a, b) -> Float.compare(a.getX(), b.getX()));
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Entry e : entries) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    public List<Entry> getValues() {
        return entries;
    }

    public void setValues(List<Entry> values) {
        // This stub copies into the list held since construction after clearing it, while the
        // library stores the given list itself.
        entries.clear();
        if (values != null) {
            entries.addAll(values);
        }
        calcMinMax();
    }

    public boolean addEntry(Entry e) {
        if (e == null) {
            return false;
        }
        entries.add(e);
        calcMinMax();
        return true;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public Entry getEntryForXValue(float xValue, float closestToY) {
        if (entries.isEmpty()) {
            return null;
        }
        int low = 0;
        int high = entries.size() - 1;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (entries.get(mid).getX() < xValue) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        int best = low;
        if (low > 0 && Math.abs(entries.get(low - 1).getX() - xValue) <= Math.abs(entries.get(low).getX() - xValue)) {
            best = low - 1;
        }
        float x = entries.get(best).getX();
        // Among entries with that same x, the one closest to closestToY.
        int from = best;
        while (from > 0 && entries.get(from - 1).getX() == x) {
            from--;
        }
        Entry closest = entries.get(from);
        for (int i = from; i < entries.size() && entries.get(i).getX() == x; i++) {
            if (Math.abs(entries.get(i).getY() - closestToY) < Math.abs(closest.getY() - closestToY)) {
                closest = entries.get(i);
            }
        }
        return closest;
    }

    @Override
    public int getEntryIndex(Entry entry) {
        return entries.indexOf(entry);
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    @Override
    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        // The width is kept in dp here, while the library converts it to pixels.
        lineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    @Override
    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    @Override
    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
