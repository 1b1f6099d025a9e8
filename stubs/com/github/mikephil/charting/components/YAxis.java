// Stand-in for MPAndroidChart: a value axis on the left or right of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private final AxisDependency dependency;
    private boolean drawZeroLine;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    /** Headroom above the highest value, in percent of the data range. */
    public float getSpaceTop() {
        return spaceTop;
    }

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public float getSpaceBottom() {
        return spaceBottom;
    }

    public void setSpaceBottom(float percent) {
        spaceBottom = percent;
    }

    /** Sets the range from the data, keeping custom limits and adding the spaces where free. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = isAxisMinCustom() ? getAxisMinimum() : dataMin;
        float max = isAxisMaxCustom() ? getAxisMaximum() : dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = Math.abs(max - min);
        }
        mAxisMinimum = isAxisMinCustom() ? min : min - range / 100f * spaceBottom;
        mAxisMaximum = isAxisMaxCustom() ? max : max + range / 100f * spaceTop;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
