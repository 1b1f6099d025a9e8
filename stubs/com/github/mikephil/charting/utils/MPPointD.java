// Stand-in for MPAndroidChart: a point in pixels.
package com.github.mikephil.charting.utils;

public final class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
