package com.cloud.skyline.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.cloud.skyline.module.Flavor;
import com.cloud.skyline.module.Viewport;

import java.util.ArrayList;
import java.util.List;

import kline.Candle;

/**
 * The base of the K-line views: holds the candles and the window of them shown on screen, the
 * candle geometry and the view's areas. The root viewport is the content area inside the padding;
 * the main graph is the root less the X axis strip at the bottom. Each draw lays the candles out
 * (calculateCandles) and then draws them.
 */
public abstract class KBaseView extends HelperView {
    private static final int DEFAULT_CANDLES_PER_SCREEN = 30;

    private final List<Candle> candles = new ArrayList<>();
    private final List<Candle> candlesWillBeDrawn = new ArrayList<>();
    private final Viewport rootViewport = new Viewport();
    private final Viewport mainGraphViewport = new Viewport();
    private final Flavor mFlavor = new Flavor();
    private int candlesCountPerScreen = DEFAULT_CANDLES_PER_SCREEN;
    private int candlesMaxCountPerScreen = DEFAULT_CANDLES_PER_SCREEN;
    private int candlesWillBeDrawnStartIndex;
    private int candlesWillBeDrawnEndIndex;
    private float candlesOffset;
    private float zoomYScale = 0.1f;
    private Typeface typeface = Typeface.DEFAULT;

    public KBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Works out which candles are shown and where. */
    public abstract void calculateCandles();

    public abstract void drawCandles(Canvas canvas);

    /** Called after the viewports were measured anew. */
    public abstract void onViewportChanged();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        rootViewport.set(getPaddingStart(), getPaddingTop(), getPaddingStart() + getMWidth(), getPaddingTop() + getMHeight());
        mainGraphViewport.set(rootViewport.left, rootViewport.top, rootViewport.right, rootViewport.bottom - getXAxisLineHeight());
        onViewportChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calculateCandles();
        drawCandles(canvas);
    }

    /** All candles, oldest first; callers fill it and invalidate the view. */
    public List<Candle> getCandles() {
        return candles;
    }

    public List<Candle> getCandlesWillBeDrawn() {
        return candlesWillBeDrawn;
    }

    public int getLastCandleIndex() {
        return candles.size() - 1;
    }

    public int getCandlesCountPerScreen() {
        return candlesCountPerScreen;
    }

    public void setCandlesCountPerScreen(int count) {
        candlesCountPerScreen = Math.max(1, Math.min(count, candlesMaxCountPerScreen));
    }

    public int getCandlesMaxCountPerScreen() {
        return candlesMaxCountPerScreen;
    }

    public int getCandlesWillBeDrawnStartIndex() {
        return candlesWillBeDrawnStartIndex;
    }

    public void setCandlesWillBeDrawnStartIndex(int index) {
        candlesWillBeDrawnStartIndex = index;
    }

    public int getCandlesWillBeDrawnEndIndex() {
        return candlesWillBeDrawnEndIndex;
    }

    public void setCandlesWillBeDrawnEndIndex(int index) {
        candlesWillBeDrawnEndIndex = index;
    }

    /** The x at which the first shown candle starts. */
    public float getCandlesOffset() {
        return candlesOffset;
    }

    public void setCandlesOffset(float offset) {
        candlesOffset = offset;
    }

    /** A screen's width is shared by its candles: a fifth of each slot is the gap. */
    public float getCandleWidth() {
        return slotWidth() - getCandleGap();
    }

    public float getCandleGap() {
        return slotWidth() / 5.0f;
    }

    private float slotWidth() {
        return rootViewport.width() / candlesCountPerScreen;
    }

    public float getShadowLineWidth() {
        return Math.max(1.0f, getCandleWidth() / 6.0f);
    }

    public float getBorderWidth() {
        return getResources().getDisplayMetrics().density;
    }

    public float getXAxisTextSize() {
        return 10.0f * getResources().getDisplayMetrics().scaledDensity;
    }

    /** The height of the X axis strip: one line of axis text. */
    public float getXAxisLineHeight() {
        return HelperView.textHeight(getXAxisTextSize());
    }

    public float getYAxisLineHeight() {
        return HelperView.textHeight(getXAxisTextSize());
    }

    /** The share of the K-line area's height left empty, half above and half below the candles. */
    public float getZoomYScale() {
        return zoomYScale;
    }

    public Viewport getRootViewport() {
        return rootViewport;
    }

    public Viewport getMainGraphViewport() {
        return mainGraphViewport;
    }

    public Flavor getMFlavor() {
        return mFlavor;
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
