// Stand-in for MPAndroidChart: maps values of one axis to pixels of the content area and back.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.components.AxisBase;

public class Transformer {
    private final ViewPortHandler viewPort;
    private final AxisBase xAxis;
    private final AxisBase yAxis;

    public Transformer(ViewPortHandler viewPort, AxisBase xAxis, AxisBase yAxis) {
        this.viewPort = viewPort;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    public float pixelX(float x) {
        float range = xAxis.mAxisRange == 0f ? 1f : xAxis.mAxisRange;
        // Uses axis minimum and range alone; the library also applies the view port's touch
        // matrix, so zooming and panning move pixels there, not here.
        return viewPort.contentLeft() + (x - xAxis.mAxisMinimum) / range * viewPort.getContentRect().width();
    }

    public float pixelY(float y) {
        float range = yAxis.mAxisRange == 0f ? 1f : yAxis.mAxisRange;
        return viewPort.contentBottom() - (y - yAxis.mAxisMinimum) / range * viewPort.getContentRect().height();
    }

    public MPPointD getPixelForValues(float x, float y) {
        return new MPPointD(pixelX(x), pixelY(y));
    }

    public MPPointD getValuesByTouchPoint(float px, float py) {
        float width = viewPort.getContentRect().width();
        float height = viewPort.getContentRect().height();
        double x = xAxis.mAxisMinimum + (width == 0f ? 0f : (px - viewPort.contentLeft()) / width * xAxis.mAxisRange);
        double y = yAxis.mAxisMinimum + (height == 0f ? 0f : (viewPort.contentBottom() - py) / height * yAxis.mAxisRange);
        return new MPPointD(x, y);
    }
}
