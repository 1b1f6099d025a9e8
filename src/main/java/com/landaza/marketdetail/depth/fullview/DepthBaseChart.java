package com.landaza.marketdetail.depth.fullview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.landaza.util.ScreenUtils;

/**
 * Base of the depth chart views: the chart area with its price grid (four columns, so a label sits
 * every gridSpacing pixels), an optional lower chart with tabs and optional top titles, and the
 * long-press state that subclasses use to show their cross line.
 */
public class DepthBaseChart extends View {
    /** One dp in pixels; offsets in the chart are multiples of it. */
    public float dpUnit;
    /** Distance between two vertical grid lines: a quarter of the width. */
    public float gridSpacing;
    public int gridLineColor;
    /** Set while a long press holds the cross line on the chart. */
    public boolean isLongPressed;
    public boolean showLowerChartTabs = true;
    public boolean showTopTitles = true;

    public DepthBaseChart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.dpUnit = ScreenUtils.dp2px(context, 1.0f);
        this.gridLineColor = context.getResources().getColor(com.landaza.base.R.color.Color_Line);
    }

    public void setShowLowerChartTabs(boolean show) {
        this.showLowerChartTabs = show;
        postInvalidate();
    }

    public void setShowTopTitles(boolean show) {
        this.showTopTitles = show;
        postInvalidate();
    }

    /** The lower chart takes the bottom quarter of the view; without its tabs there is none. */
    public float getLowerChartHeight() {
        return this.showLowerChartTabs ? getHeight() / 4.0f : 0.0f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.gridSpacing = w / 4.0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.gridSpacing = getWidth() / 4.0f;
    }
}
