/*
 * Draws a market depth chart from a StockDepthData snapshot: cumulative bid and ask volume as
 * stepped, filled areas over a price axis, plus axis labels, summary texts and a bid/ask legend.
 * setDepthData stores the snapshot and asks for a redraw. Each onDraw copies the price range, peak
 * volume and level limits into fields, derives the baseline from the view height, then draws bids,
 * asks, axis info, legend and cross line in that order. onTouchEvent uses touchState and the
 * delayed handler message to turn a held press into a cross line that drawCrossLine snaps to the
 * nearest level. Two-finger moves adjust defaultScale and report it to the scale listener.
 */
package com.landaza.marketdetail.depth.fullview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.velnenor.android.uikit.R;
import com.landaza.util.AppConfig;
import com.landaza.util.ScreenUtils;

import app.format.FormatUtils;

import io.sentry.android.core.b1_2;

import is.StockDepthData;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class KDepthView extends DepthBaseChart {
    /**
     * Static, so all instances share it; every constructor call overwrites it with 11sp.
     */
    public static int sharedTextSize;
    public final String askLabel;
    /**
     * Set by the long-press message or by finger moves after a long press, and cleared on up,
     * cancel or outside; drawCrossLine draws nothing while it is false.
     */
    public boolean showCrossLine;
    /**
     * X of the last handled touch in view pixels; drawCrossLine maps it to a price between
     * minPrice and maxPrice.
     */
    public float crossX;
    /**
     * Pixel height that maxVolume maps to; recomputed by every onDraw and equal to baselineY, so a
     * depth of maxVolume reaches y = 0.
     */
    public float chartPixelHeight;
    /**
     * Y of zero volume: view height minus 7dp minus 20px, recomputed by every onDraw.
     */
    public float baselineY;
    @SuppressLint("HandlerLeak")
    public final Handler messageHandler;
    /**
     * 0 idle, 1 pinching after a second pointer went down, 3 single press in progress;
     * onTouchEvent branches on these three values.
     */
    public int touchState;
    public Typeface typeface;
    public final TextPaint textPaint;
    public final int textColor;
    public final int crossLineColor;
    public int textSize;
    /**
     * minPrice, maxPrice and maxVolume are copied from stockData on each draw; x positions divide
     * by maxPrice - minPrice and heights divide by maxVolume.
     */
    public float minPrice;
    public float maxPrice;
    public float maxVolume;
    /**
     * Highest level index that the area loops and the cross-line scans visit on each side, copied
     * from stockData on each draw.
     */
    public int bidLevelLimit;
    public int askLevelLimit;
    public float lineStrokeWidth;
    public final String bidLabel;
    /**
     * 5dp top offset shared by the summary connector lines and the summary texts.
     */
    public final float labelOffset;
    public double closed;
    public int areaAlpha;
    public int bidsAreaColor;
    public int asksAreaColor;
    /**
     * Digit count passed to FormatUtils with prices; minTrade plays the same role for volumes.
     */
    public int tickSize;
    public int minTrade;
    public boolean isLandScape;
    public int smallTextSize;
    public OnScaleChangedListener scaleListener;
    /**
     * Pointer distance at the previous pinch step; the ratio of the new distance to it decides
     * whether the scale goes up or down.
     */
    public float lastPinchDistance;
    /**
     * Starts at 0.1. Spreading the fingers lowers it and closing them raises it; only the normal
     * touch branch floors it at 0.05.
     */
    public float defaultScale;
    public StockDepthData stockData;
    /**
     * Y of the press point; moves farther than 15px from it cancel the pending long press.
     */
    public float touchY;

    /**
     * Euclidean distance between pointers 0 and 1, so callers must have a second pointer down.
     * Example: pointers at (0,0) and (30,40) give 50.
     */
    public static float pinchDistance(MotionEvent motionEvent) {
        float x = motionEvent.getX(0) - motionEvent.getX(1);
        float y = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt((x * x + y * y));
    }

    /**
     * Centres the glyph box vertically in the rect. Example: rect top 100 and bottom 130, font top
     * -20 and bottom 5: (30 - 5 - 20) / 2 = 2, plus 100 + 20 gives baseline 122, so the glyphs
     * span 102 to 127.
     */
    public static void drawCenteredText(Canvas canvas, String str, RectF rectF, Paint paint) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int baseline = ((int) (((rectF.bottom - rectF.top) - metrics.bottom) + metrics.top) / 2) + ((int) rectF.top) - metrics.top;
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(str, rectF.centerX(), baseline, paint);
    }

    /**
     * Loads colours from resources and converts all sizes from dp or sp through ScreenUtils.
     * textPaint is sized from sharedTextSize as it stands on entry, before textSize is set to 9sp;
     * the area methods later resize textPaint to textSize before drawing.
     */
    public KDepthView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.areaAlpha = 70;
        int color = getContext().getResources().getColor(R.color.color_t_third);
        getContext().getResources().getColor(com.landaza.base.R.color.Color_Line);
        this.lineStrokeWidth = 1.0f;
        this.textColor = color;
        this.isLandScape = false;
        int i = sharedTextSize;
        this.textSize = i;
        this.minPrice = 0.0f;
        this.maxPrice = 0.0f;
        this.maxVolume = 0.0f;
        this.tickSize = 8;
        this.minTrade = 4;
        this.smallTextSize = i;
        this.defaultScale = 0.1f;
        // a long press turns on the cross line
        this.messageHandler = new Handler() {
            @Override
            public final void handleMessage(@NotNull Message message) {
                // isLongPressed sends the following touch events into the long-press branch of
                // onTouchEvent, where the cross line follows the finger.
                KDepthView.this.isLongPressed = true;
                KDepthView.this.showCrossLine = true;
                KDepthView.this.postInvalidate();
            }
        };
        this.touchState = 0;
        // This chart draws its own labels, so the base chart's lower tabs and top titles are
        // switched off.
        super.setShowLowerChartTabs(false);
        super.setShowTopTitles(false);
        // Flag 1 is anti-aliasing; "tnum" asks the font for tabular digits so numbers of equal
        // length line up.
        this.textPaint = new TextPaint(1);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setFlags(1);
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setFontFeatureSettings("tnum");
        this.bidLabel = getContext().getString(com.landaza.common.R.string.bid);
        this.askLabel = getContext().getString(com.landaza.common.R.string.ask);
        Typeface typeface = this.typeface;
        if (typeface != null) {
            this.textPaint.setTypeface(typeface);
        }
        this.textPaint.setColor(this.textColor);
        this.stockData = null;
        this.baselineY = 0.0f;
        this.chartPixelHeight = 0.0f;
        this.showCrossLine = false;
        this.crossX = 0.0f;
        this.minPrice = 0.0f;
        this.maxPrice = 0.0f;
        Context context2 = getContext();
        // One dp in pixels; most offsets in the drawing code are multiples of it.
        this.dpUnit = ScreenUtils.dp2px(context2, 1.0f);
        context2.getResources().getColor(R.color.color_t_third);
        sharedTextSize = ScreenUtils.sp2px(context2, 11.0f);
        ScreenUtils.sp2px(context2, 1.0f);
        this.textSize = ScreenUtils.sp2px(context2, 9.0f);
        ScreenUtils.sp2px(context2, 10.0f);
        this.smallTextSize = ScreenUtils.sp2px(context2, 10.0f);
        getResources().getColor(R.color.color_t_third);
        ScreenUtils.dp2px(context2, 0.7f);
        this.lineStrokeWidth = ScreenUtils.dp2px(context2, 1.0f);
        this.bidsAreaColor = getContext().getResources().getColor(R.color.Color_Green);
        this.asksAreaColor = getContext().getResources().getColor(R.color.Color_Red);
        this.labelOffset = ScreenUtils.dp2px(context2, 5.0f);
        ScreenUtils.dp2px(context2, 12.5f);
        ScreenUtils.dp2px(context2, 0.0f);
        this.crossLineColor = getContext().getResources().getColor(com.landaza.common.R.color.skylinef_crossline_color);
    }

    public OnMoveListener getOnMoveListener() {
        return null;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    /**
     * Returns this view's own handler instead of the one View would provide; it carries the
     * delayed long-press message.
     */
    @Override
    public Handler getHandler() {
        return this.messageHandler;
    }

    /**
     * Draws a legend centred on the view. The bid label ends 7dp left of centre, with a 10dp
     * colour swatch from 22dp to 12dp left of the label. The ask swatch spans 5dp to 15dp right of
     * centre, and its label starts at 19dp. Example with dpUnit 3: the swatches run from y 114 to
     * 144 and the text baseline sits at 140.
     */
    public final void drawBidAskLabels(Canvas canvas) {
        int width = getWidth();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setFlags(1);
        paint.setStrokeWidth(1.0f);
        paint.setColor(getContext().getResources().getColor(R.color.color_t_third));
        paint.setTextSize(this.textSize);
        float measureText = paint.measureText(this.bidLabel);
        String str = this.bidLabel;
        // getString results are checked before drawing, and a null label is simply left out.
        if (str != null) {
            canvas.drawText(str, ((width / 2.0f) - measureText) - (this.dpUnit * 7.0f), this.dpUnit * 40.0f + 20.0f, paint);
        }
        String str2 = this.askLabel;
        if (str2 != null) {
            canvas.drawText(str2, (width / 2.0f) + (this.dpUnit * 19.0f), (this.dpUnit * 40.0f) + 20.0f, paint);
        }
        paint.setColor(this.bidsAreaColor);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(((width / 2.0f) - measureText) - (this.dpUnit * 22.0f), this.dpUnit * 38.0f, ((width / 2.0f) - measureText) - (this.dpUnit * 12.0f), this.dpUnit * 48.0f, this.dpUnit, this.dpUnit, paint);
        paint.setColor(this.asksAreaColor);
        canvas.drawRoundRect((width / 2.0f) + (this.dpUnit * 5.0f), this.dpUnit * 38.0f, (width / 2.0f) + (this.dpUnit * 15.0f), this.dpUnit * 48.0f, this.dpUnit, this.dpUnit, paint);
    }

    /**
     * Draws the volume axis at the left edge: the bottom label sits at baselineY and the top label
     * at textSize. Three grid lines with labels lie a quarter, a half and three quarters of the
     * way up. Example with baselineY 400 and dpUnit 2: the lines fall at 300.25, 200.5 and 100.75.
     * Because the three-quarter line subtracts 1px where the others subtract dpUnit / 2, the
     * spacing shifts slightly when dpUnit is not 2.
     */
    public final void drawStockInfo(Canvas canvas) {
        int width = getWidth();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setFlags(1);
        paint.setStrokeWidth(1.0f);
        paint.setTextSize(this.textSize);
        paint.setFontFeatureSettings("tnum");
        Paint paint2 = new Paint();
        paint2.setStrokeWidth(1.0f);
        paint2.setColor(this.gridLineColor);
        Typeface typeface = this.typeface;
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        paint.setColor(this.textColor);
        canvas.drawText(this.stockData.volumeAxisBottom, this.dpUnit, this.baselineY, paint);
        canvas.drawLine(this.dpUnit, this.baselineY - ((this.baselineY - (this.dpUnit / 2.0f)) / 4.0f), width, this.baselineY - ((this.baselineY - (this.dpUnit / 2.0f)) / 4.0f), paint2);
        canvas.drawText(this.stockData.volumeAxisQuarter, this.dpUnit, this.baselineY - ((this.baselineY - (this.dpUnit / 2.0f)) / 4.0f), paint);
        canvas.drawLine(this.dpUnit, this.baselineY - ((this.baselineY - (this.dpUnit / 2.0f)) / 2.0f), width, this.baselineY - ((this.baselineY - (this.dpUnit / 2.0f)) / 2.0f), paint2);
        canvas.drawText(this.stockData.volumeAxisHalf, this.dpUnit, this.baselineY - ((this.baselineY - (this.dpUnit / 2.0f)) / 2.0f), paint);
        canvas.drawLine(this.dpUnit, this.baselineY - (((this.baselineY - 1.0f) / 4.0f) * 3.0f), width, this.baselineY - (((this.baselineY - 1.0f) / 4.0f) * 3.0f), paint2);
        canvas.drawText(this.stockData.volumeAxisThreeQuarters, this.dpUnit, this.baselineY - (((this.baselineY - 1.0f) / 4.0f) * 3.0f), paint);
        canvas.drawText(this.stockData.volumeAxisTop, this.dpUnit, this.textSize, paint);
        // Price labels sit 4dp + 20px below the baseline: left-aligned at the left edge, centred
        // at gridSpacing and 3 × gridSpacing from the base class, and right-aligned at the right
        // edge.
        canvas.drawText(this.stockData.priceAxisLeft, this.dpUnit, this.baselineY + (this.dpUnit * 4.0f) + 20.0f, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(this.stockData.priceAxisQuarter, this.gridSpacing + 1.0f, this.baselineY + (this.dpUnit * 4.0f) + 20.0f, paint);
        canvas.drawText(this.stockData.priceAxisThreeQuarters, (3.0f * this.gridSpacing) + 1.0f, this.baselineY + (this.dpUnit * 4.0f) + 20.0f, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(this.stockData.priceAxisRight, width - this.dpUnit, this.baselineY + (this.dpUnit * 4.0f) + 20.0f, paint);
        Paint paint3 = new Paint();
        paint3.setStrokeWidth(this.lineStrokeWidth);
        paint3.setColor(getContext().getColor(R.color.Color_PlaceHolder));
        paint3.setStyle(Paint.Style.FILL);
        // Connector under the summaries: lines run 15dp left and right from the centre at 8dp +
        // labelOffset, each with a 4dp downward tick at its outer end. width2 comes from integer
        // division of the width.
        float width2 = getWidth() / 2;
        float f = this.dpUnit;
        float f2 = this.labelOffset;
        canvas.drawLine(width2, (8.0f * f) + f2, width2 - (15.0f * f), (f * 8.0f) + f2, paint3);
        float f3 = this.dpUnit;
        float f4 = this.labelOffset;
        canvas.drawLine(width2 - (15.0f * f3), (f3 * 8.0f) + f4, width2 - (15.0f * f3), (f3 * 12.0f) + f4, paint3);
        float f5 = this.dpUnit;
        float f6 = this.labelOffset;
        canvas.drawLine(width2, (8.0f * f5) + f6, (15.0f * f5) + width2, (f5 * 8.0f) + f6, paint3);
        float f7 = this.dpUnit;
        float f8 = this.labelOffset;
        canvas.drawLine((15.0f * f7) + width2, (8.0f * f7) + f8, width2 + (15.0f * f7), f8 + (12.0f * f7), paint3);
        ArrayList<ArrayList<Float>> arrayList = this.stockData.bids;
        // The bid summary is drawn only when the first bid level has entries; it is right-aligned
        // to end 20dp left of centre.
        if (arrayList != null && arrayList.size() > 0 && arrayList.get(0).size() > 0) {
            paint.setTextSize(this.textSize);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(this.stockData.bidSummary, (width2 - (this.dpUnit * 15.0f)) - (this.dpUnit * 5.0f), this.labelOffset + this.textSize + (this.dpUnit * 5.0f), paint);
        }
        ArrayList<ArrayList<Float>> arrayList2 = this.stockData.asks;
        if (arrayList2 != null && arrayList2.size() > 0 && arrayList2.get(0).size() > 0) {
            paint.setTextSize(this.textSize);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(this.stockData.askSummary, (width2 + (this.dpUnit * 15.0f)) + (this.dpUnit * 5.0f), this.labelOffset + this.textSize + (this.dpUnit * 5.0f), paint);
        }
        // The centre summary needs both sides to be non-empty and sits 5dp lower than the side
        // summaries.
        if (arrayList != null && arrayList.size() > 0 && arrayList2 != null && arrayList2.size() > 0) {
            String str = this.stockData.centerSummary;
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(str, width2, this.labelOffset + this.textSize + (this.dpUnit * 10.0f), paint);
        }
    }

    /**
     * Turns crossX into a price and picks a side: bids when the price is at or below the best bid,
     * otherwise asks. It then snaps to the nearer neighbouring level and draws the vertical and
     * horizontal lines with the price label at the bottom and the cumulative-depth label at the
     * left.
     */
    public final void drawCrossLine(Canvas canvas) {
        int color = this.crossLineColor;
        if (this.showCrossLine) {
            try {
                Paint paint = new Paint();
                paint.clearShadowLayer();
                paint.reset();
                paint.setStrokeWidth(this.lineStrokeWidth);
                paint.setColor(color);
                paint.setStyle(Paint.Style.FILL);
                // price under the touch point, clamped to the shown price range
                float touchPrice = (this.maxPrice - this.minPrice) * ((this.crossX - 1.0f) / (getWidth() - 2)) + this.minPrice;
                if (touchPrice > this.maxPrice) {
                    touchPrice = this.maxPrice;
                } else if (touchPrice < this.minPrice) {
                    touchPrice = this.minPrice;
                }
                ArrayList<Float> level = null;
                float depthVolume;
                // With no bids, firstBid is null and the ask branch handles every touch.
                ArrayList<Float> firstBid = this.stockData.bids.size() > 0 ? this.stockData.bids.get(0) : null;
                if (firstBid != null && touchPrice <= firstBid.get(0).floatValue()) {
                    ArrayList<ArrayList<Float>> bids = this.stockData.bids;
                    int bidIndex = 0;
                    while (true) {
                        // The scan stops at the first bid priced at or below the touch price. If
                        // none is found within the list and bidLevelLimit, the index resets to 0,
                        // so a touch below every scanned bid snaps to the best bid.
                        if (bidIndex >= bids.size() || bidIndex > this.bidLevelLimit) {
                            bidIndex = 0;
                            break;
                        }
                        if (touchPrice >= bids.get(bidIndex).get(0).floatValue()) {
                            break;
                        }
                        bidIndex++;
                    }
                    // snap to the nearer neighbouring level and sum the depth up to it
                    if (bidIndex == 0) {
                        // At index 0 the depth is the best level's own volume and does not include
                        // other levels.
                        level = bids.get(0);
                        depthVolume = level.get(1).floatValue();
                    } else {
                        ArrayList<Float> previousLevel = bids.get(bidIndex - 1);
                        ArrayList<Float> scannedLevel = bids.get(bidIndex);
                        depthVolume = 0.0f;
                        // Ties go to the level nearer the best bid. Example: bids 10.0, 9.8, 9.5
                        // with volumes 2, 3, 5 and a touch price of 9.6. The scan stops at 9.5,
                        // which is 0.1 away while 9.8 is 0.2 away, so 9.5 is chosen and depthVolume = 2 + 3
                        // + 5 = 10.
                        if (previousLevel.get(0).floatValue() - touchPrice <= touchPrice - scannedLevel.get(0).floatValue()) {
                            for (int index = 0; index <= bidIndex - 1; index++) {
                                depthVolume += bids.get(index).get(1).floatValue();
                            }
                            level = previousLevel;
                        } else {
                            for (int index = 0; index <= bidIndex; index++) {
                                depthVolume += bids.get(index).get(1).floatValue();
                            }
                            level = scannedLevel;
                        }
                    }
                } else {
                    // Touches above the best bid use the asks. The scan stops at the first ask
                    // priced at or above the touch. Example: asks 10.2 and 10.5 with volumes 4 and
                    // 6 and a touch at 10.4 stop at index 1. 10.2 is 0.2 away while 10.5 is 0.1
                    // away, so 10.5 is chosen with depth 10. If asks is empty, get(0) throws and
                    // the catch below ends the drawing.
                    ArrayList<ArrayList<Float>> asks = this.stockData.asks;
                    int askIndex = 0;
                    while (true) {
                        if (askIndex >= asks.size() || askIndex > this.askLevelLimit) {
                            askIndex = 0;
                            break;
                        }
                        if (touchPrice <= asks.get(askIndex).get(0).floatValue()) {
                            break;
                        }
                        askIndex++;
                    }
                    if (askIndex == 0) {
                        level = asks.get(0);
                        depthVolume = level.get(1).floatValue();
                    } else {
                        ArrayList<Float> previousLevel = asks.get(askIndex - 1);
                        ArrayList<Float> scannedLevel = asks.get(askIndex);
                        depthVolume = 0.0f;
                        if (touchPrice - previousLevel.get(0).floatValue() <= scannedLevel.get(0).floatValue() - touchPrice) {
                            for (int index = 0; index <= askIndex - 1; index++) {
                                depthVolume += asks.get(index).get(1).floatValue();
                            }
                            level = previousLevel;
                        } else {
                            for (int index = 0; index <= askIndex; index++) {
                                depthVolume += asks.get(index).get(1).floatValue();
                            }
                            level = scannedLevel;
                        }
                    }
                }
                if (level == null) {
                    return;
                }
                // The vertical line runs from the top down to the baseline, since height - 20 -
                // 7dp equals baselineY.
                canvas.drawLine(this.crossX, this.dpUnit, this.crossX, (getHeight() - 20) - (this.dpUnit * 7.0f), paint);
                // Same height rule as the areas. Example: baselineY 400, chartPixelHeight 400,
                // maxVolume 100 and depthVolume = 25 give y = 300.
                canvas.drawLine(this.dpUnit, this.baselineY - ((depthVolume / this.maxVolume) * this.chartPixelHeight), getWidth() - this.dpUnit, this.baselineY - ((depthVolume / this.maxVolume) * this.chartPixelHeight), paint);
                Paint paint2 = new Paint(1);
                paint2.setColor(color);
                paint2.setTextSize(this.smallTextSize);
                paint2.setStyle(Paint.Style.FILL);
                paint2.setFontFeatureSettings("tnum");
                Typeface typeface = this.typeface;
                if (typeface != null) {
                    paint2.setTypeface(typeface);
                }
                // The price label shows the snapped level's price, not the raw touch price,
                // formatted with tickSize digits.
                float priceTextWidth = paint2.measureText(FormatUtils.formatFloatDigits(level.get(0).floatValue(), this.tickSize));
                // keep the price label inside the view
                float labelCenterX = ((this.dpUnit * 4.0f) + priceTextWidth) / 2.0f;
                if (!(this.crossX < labelCenterX)) {
                    labelCenterX = Math.min(this.crossX, (getWidth() - 0.0f) - ((this.dpUnit * 4.0f) + priceTextWidth) / 2.0f);
                }
                float height = getHeight();
                RectF rectF;
                RectF rectF2;
                // In landscape both label boxes are placed at negative x, left of the view's
                // origin; the price box is centred vertically on the bottom edge and the volume
                // box on depthY. In portrait the price box sits on the bottom edge and the volume
                // box on the left edge.
                if (this.isLandScape) {
                    // rectF holds the text and rectF2 is the background, which is 2dp larger on
                    // each side.
                    rectF = new RectF((0.0f - priceTextWidth) - (this.dpUnit * 2.0f), height - (this.textSize >> 1), 0.0f - (this.dpUnit * 2.0f), (this.textSize >> 1) + height);
                    rectF2 = new RectF((0.0f - priceTextWidth) - (this.dpUnit * 4.0f), (height - (this.textSize >> 1)) - (this.dpUnit * 2.0f), 0.0f, height + (this.textSize >> 1) + (this.dpUnit * 2.0f));
                } else {
                    rectF = new RectF(labelCenterX - (priceTextWidth / 2.0f), (height - this.textSize) - (this.dpUnit * 2.0f), labelCenterX + (priceTextWidth / 2.0f), height - (this.dpUnit * 2.0f));
                    rectF2 = new RectF((labelCenterX - (priceTextWidth / 2.0f)) - (this.dpUnit * 2.0f), (height - this.textSize) - (this.dpUnit * 4.0f), (this.dpUnit * 2.0f) + (labelCenterX + (priceTextWidth / 2.0f)), height);
                }
                float depthY = this.baselineY - ((depthVolume / this.maxVolume) * this.chartPixelHeight);
                canvas.drawLine(0.0f, depthY, getWidth() - 0.0f, depthY, paint);
                float volumeTextWidth = paint2.measureText(FormatUtils.formatFloatDigits(depthVolume, this.minTrade));
                RectF rectF3;
                RectF rectF4;
                if (this.isLandScape) {
                    rectF3 = new RectF((0.0f - volumeTextWidth) - (this.dpUnit * 2.0f), depthY - (this.textSize >> 1), 0.0f - (this.dpUnit * 2.0f), (this.textSize >> 1) + depthY);
                    rectF4 = new RectF((0.0f - volumeTextWidth) - (this.dpUnit * 4.0f), (depthY - (this.textSize >> 1)) - (this.dpUnit * 2.0f), 0.0f, depthY + (this.textSize >> 1) + (this.dpUnit * 2.0f));
                } else {
                    rectF3 = new RectF((this.dpUnit * 2.0f) + 0.0f, (depthY - (this.textSize >> 1)) - 0.0f, (this.dpUnit * 2.0f) + (volumeTextWidth + 0.0f), (this.textSize >> 1) + depthY + 0.0f);
                    rectF4 = new RectF(0.0f, (depthY - (this.textSize >> 1)) - (this.dpUnit * 2.0f), (this.dpUnit * 4.0f) + (volumeTextWidth + 0.0f), depthY + (this.textSize >> 1) + (this.dpUnit * 2.0f));
                }
                // The backgrounds are drawn first in the cross-line colour, then the text in white
                // (-1) on top of them.
                canvas.drawRoundRect(rectF4, this.dpUnit * 3.0f, this.dpUnit * 3.0f, paint2);
                canvas.drawRoundRect(rectF2, this.dpUnit * 3.0f, this.dpUnit * 3.0f, paint2);
                paint2.setColor(-1);
                // The volume text uses minTrade digits, while the price text uses tickSize digits.
                drawCenteredText(canvas, "" + FormatUtils.formatFloatDigits(depthVolume, this.minTrade), rectF3, paint2);
                drawCenteredText(canvas, FormatUtils.formatFloatDigits(level.get(0).floatValue(), this.tickSize), rectF, paint2);
            } catch (Exception e) {
                e.printStackTrace();
                String exc = e.toString();
                if (AppConfig.isDebug) {
                    b1_2.c("doDrawCrossLine--- Exception", exc);
                }
            }
        }
    }

    /**
     * Draws the ask side as a staircase. Each pass draws a 3px horizontal step at the current
     * cumulative depth to the next price, then a vertical riser up to the depth that includes the
     * next level. At the same time it builds a path that is filled with areaAlpha once the last
     * pass is reached.
     */
    public final void drawAsksArea(Canvas canvas, ArrayList<ArrayList<Float>> levels, int color) {
        TextPaint textPaint = this.textPaint;
        Path path = new Path();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAlpha(this.areaAlpha);
        Paint paint2 = new Paint();
        float depthVolume = 0.0f;
        // Each pass pairs level index with level index + 1, so a side with a single level draws nothing.
        // Levels past askLevelLimit + 1 are never drawn.
        for (int index = 0; index < levels.size() - 1 && index <= this.askLevelLimit; index++) {
            try {
                ArrayList<Float> level = levels.get(index);
                float price = level.get(0).floatValue();
                depthVolume += level.get(1).floatValue();
                ArrayList<Float> nextLevel = levels.get(index + 1);
                float nextPrice = nextLevel.get(0).floatValue();
                float nextVolume = nextLevel.get(1).floatValue();
                paint2.setStrokeWidth(3.0f);
                // Maps minPrice to x = 3 and maxPrice to width - 3. Example: width 406, range 10
                // to 20 and price 15 give 0.5 × 400 + 3 = 203.
                float x = ((price - this.minPrice) / (this.maxPrice - this.minPrice)) * (getWidth() - 6) + 3.0f;
                // depthVolume holds the cumulative volume through level index, so each step rises by the next
                // level's volume. y = 0 is reached when depthVolume equals maxVolume.
                float y = this.baselineY - ((depthVolume / this.maxVolume) * this.chartPixelHeight);
                float nextX = ((nextPrice - this.minPrice) / (this.maxPrice - this.minPrice)) * (getWidth() - 6) + 3.0f;
                float nextY = this.baselineY - (((depthVolume + nextVolume) / this.maxVolume) * this.chartPixelHeight);
                paint2.setColor(color);
                canvas.drawLine(x, y, nextX, y, paint2);
                canvas.drawLine(nextX, y, nextX, nextY, paint2);
                // The first pass opens the path 1px below the baseline under the first price. It
                // also draws that price on the price-axis row, starting 4px right of the first
                // riser.
                if (index == 0) {
                    path.moveTo(x, this.baselineY + 1.0f);
                    path.lineTo(x, y);
                    path.lineTo(nextX, y);
                    path.lineTo(nextX, nextY);
                    textPaint.setTextSize(this.textSize);
                    textPaint.setColor(this.textColor);
                    if (this.typeface != null) {
                        textPaint.setTypeface(this.typeface);
                    }
                    canvas.drawText(FormatUtils.formatWithGrouping(this.tickSize, String.valueOf(price)), nextX + 4.0f, this.baselineY + (this.dpUnit * 4.0f) + 20.0f, textPaint);
                } else if (index != levels.size() - 2 && index != this.askLevelLimit) {
                    path.lineTo(nextX, y);
                    path.lineTo(nextX, nextY);
                } else {
                    // last step: close the area down to the baseline and fill it
                    path.lineTo(nextX, y);
                    path.lineTo(nextX, nextY);
                    path.lineTo(nextX, this.baselineY + 1.0f);
                    path.lineTo(x, this.baselineY + 1.0f);
                    path.close();
                    canvas.drawPath(path, paint);
                }
            } catch (Exception e) {
                String exc = e.toString();
                if (AppConfig.isDebug) {
                    b1_2.c("DepthView", exc);
                }
            }
        }
    }

    /**
     * Mirrors drawAsksArea with bidLevelLimit. The first price label is right-aligned to end 4px
     * left of the first riser, because bid steps run leftwards.
     */
    public final void drawBidsArea(Canvas canvas, ArrayList<ArrayList<Float>> levels, int color) {
        TextPaint textPaint = this.textPaint;
        Path path = new Path();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAlpha(this.areaAlpha);
        Paint paint2 = new Paint();
        float depthVolume = 0.0f;
        for (int index = 0; index < levels.size() - 1 && index <= this.bidLevelLimit; index++) {
            try {
                ArrayList<Float> level = levels.get(index);
                float price = level.get(0).floatValue();
                depthVolume += level.get(1).floatValue();
                ArrayList<Float> nextLevel = levels.get(index + 1);
                float nextPrice = nextLevel.get(0).floatValue();
                float nextVolume = nextLevel.get(1).floatValue();
                paint2.setStrokeWidth(3.0f);
                // Same mapping as the asks. Bids run best-first, so x moves leftwards as index grows.
                float x = ((price - this.minPrice) / (this.maxPrice - this.minPrice)) * (getWidth() - 6) + 3.0f;
                float y = this.baselineY - ((depthVolume / this.maxVolume) * this.chartPixelHeight);
                float nextX = ((nextPrice - this.minPrice) / (this.maxPrice - this.minPrice)) * (getWidth() - 6) + 3.0f;
                float nextY = this.baselineY - (((depthVolume + nextVolume) / this.maxVolume) * this.chartPixelHeight);
                paint2.setColor(color);
                canvas.drawLine(x, y, nextX, y, paint2);
                canvas.drawLine(nextX, y, nextX, nextY, paint2);
                if (index == 0) {
                    path.moveTo(x, this.baselineY + 1.0f);
                    path.lineTo(x, y);
                    path.lineTo(nextX, y);
                    path.lineTo(nextX, nextY);
                    textPaint.setTextSize(this.textSize);
                    textPaint.setColor(this.textColor);
                    if (this.typeface != null) {
                        textPaint.setTypeface(this.typeface);
                    }
                    String formatWithGrouping = FormatUtils.formatWithGrouping(this.tickSize, String.valueOf(price));
                    canvas.drawText(formatWithGrouping, (nextX - textPaint.measureText(formatWithGrouping)) - 4.0f, this.baselineY + (this.dpUnit * 4.0f) + 20.0f, textPaint);
                } else if (index != levels.size() - 2 && index != this.bidLevelLimit) {
                    path.lineTo(nextX, y);
                    path.lineTo(nextX, nextY);
                } else {
                    // last step: close the area down to the baseline and fill it
                    path.lineTo(nextX, y);
                    path.lineTo(nextX, nextY);
                    path.lineTo(nextX, this.baselineY + 1.0f);
                    path.lineTo(x, this.baselineY + 1.0f);
                    path.close();
                    canvas.drawPath(path, paint);
                }
            } catch (Exception e) {
                String exc = e.toString();
                if (AppConfig.isDebug) {
                    b1_2.c("DepthView", exc);
                }
            }
        }
    }

    public float getDefaultScale() {
        return this.defaultScale;
    }

    public double getClosed() {
        return this.closed;
    }

    public int getAreaAlph() {
        return this.areaAlpha;
    }

    public int getBidsAreaColor() {
        return this.bidsAreaColor;
    }

    public int getAsksAreaColor() {
        return this.asksAreaColor;
    }

    public StockDepthData getStockData() {
        return this.stockData;
    }

    public int getTickSize() {
        return this.tickSize;
    }

    public int getMinTrade() {
        return this.minTrade;
    }

    /**
     * A null snapshot is ignored and the previous one stays shown. When both sides are empty, the
     * redraw is delayed by 100 ms instead of being posted at once.
     */
    public void setDepthData(StockDepthData stockDepthData) {
        if (stockDepthData == null) {
            return;
        }
        this.stockData = stockDepthData;
        if (this.stockData.bids.size() > 0 || this.stockData.asks.size() > 0) {
            postInvalidate();
        } else {
            postDelayed(new Runnable() {
                @Override
                public final void run() {
                    KDepthView.this.postInvalidate();
                }
            }, 100L);
        }
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setOnMoveListener(OnMoveListener onMoveListener) {
    }

    public void setOnScaleChangedListener(OnScaleChangedListener onScaleChangedListener) {
        this.scaleListener = onScaleChangedListener;
    }

    /**
     * Like the other setters here, this one does not request a redraw; the value takes effect at
     * the next onDraw.
     */
    public void setAreaAlph(int i) {
        this.areaAlpha = i;
    }

    /**
     * Takes effect at once in onTouchEvent, where landscape always uses the long-press branch. At
     * draw time it moves the cross-line labels left of x = 0.
     */
    public void setIsLandScape(boolean z) {
        this.isLandScape = z;
    }

    public void setBidsAreaColor(int i) {
        this.bidsAreaColor = i;
    }

    public void setAsksAreaColor(int i) {
        this.asksAreaColor = i;
    }

    public void setClosed(double d) {
        this.closed = d;
    }

    public void setTickSize(int i) {
        this.tickSize = i;
    }

    public void setMinTrade(int i) {
        this.minTrade = i;
    }

    /**
     * Does nothing until setDepthData has supplied a snapshot. The fields copied below are reread
     * from stockData on every frame, so changes to the snapshot show on the next redraw.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.stockData == null) {
            return;
        }
        try {
            this.minPrice = this.stockData.minPrice;
            this.maxPrice = this.stockData.maxPrice;
            this.maxVolume = this.stockData.maxVolume;
            this.bidLevelLimit = this.stockData.bidLimit;
            this.askLevelLimit = this.stockData.askLimit;
            // baselineY and chartPixelHeight both reserve 7dp + 20px at the bottom for the
            // price-axis row.
            this.baselineY = (getHeight() - (this.dpUnit * 7.0f)) - 20.0f;
            this.chartPixelHeight = (getHeight() - (this.dpUnit * 7.0f)) - 20.0f;
            getLowerChartHeight();
            // The areas are painted first so that the axis text, the legend and the cross line are
            // drawn over them.
            if (this.stockData.bids.size() > 0) {
                drawBidsArea(canvas, this.stockData.bids, this.bidsAreaColor);
            }
            if (this.stockData.asks.size() > 0) {
                drawAsksArea(canvas, this.stockData.asks, this.asksAreaColor);
            }
            drawStockInfo(canvas);
            drawBidAskLabels(canvas);
            // The cross line needs at least one non-empty side, because drawCrossLine reads levels
            // from the lists.
            if (this.stockData.bids.size() > 0 || this.stockData.asks.size() > 0) {
                drawCrossLine(canvas);
            }
        } catch (Exception e) {
            String exc = e.toString();
            if (AppConfig.isDebug) {
                b1_2.c("DepthView", exc);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            // After a long press, and always in landscape, down and move events drive the cross
            // line or the pinch. Up, cancel and outside hide the cross line and reset the state.
            if (this.isLongPressed || this.isLandScape) {
                switch (motionEvent.getAction() & 255) {
                    case 0:
                    case 2:
                        break;
                    case 1:
                    case 3:
                    case 4:
                        this.touchState = 0;
                        this.showCrossLine = false;
                        this.isLongPressed = false;
                        postInvalidate();
                        return true;
                    default:
                        return true;
                }
                // This pinch step divides by 10 rather than 150, so it changes the scale 15 times
                // faster than the normal branch. It also skips the 0.05 floor and the listener
                // call. Example: the distance grows by 30px with dpUnit 3, giving 10 / 10 × 0.01,
                // a drop of 0.01.
                if (this.touchState == 1) {
                    float pinchDistance = pinchDistance(motionEvent);
                    float f = pinchDistance / this.lastPinchDistance;
                    float abs = Math.abs(pinchDistance - this.lastPinchDistance);
                    if (f > 1.0f) {
                        this.defaultScale -= ((abs / this.dpUnit) / 10.0f) * 0.01f;
                    } else if (f < 1.0f) {
                        this.defaultScale += ((abs / this.dpUnit) / 10.0f) * 0.01f;
                    }
                    this.lastPinchDistance = pinchDistance(motionEvent);
                    postInvalidate();
                    return true;
                }
                // Only state 3 moves the cross line; an idle state consumes the event without
                // doing anything.
                if (this.touchState != 3) {
                    return true;
                }
                this.crossX = motionEvent.getX();
                this.touchY = motionEvent.getY();
                // Touches within 2px of either side edge return false and leave the cross line as
                // it was.
                if (this.crossX < 2.0f || this.crossX > getWidth() - 2) {
                    return false;
                }
                this.showCrossLine = true;
                postInvalidate();
                return true;
            }
            switch (motionEvent.getAction() & 255) {
                case 0:
                    System.currentTimeMillis();
                    this.crossX = motionEvent.getX();
                    this.touchY = motionEvent.getY();
                    if (this.crossX < 2.0f || this.crossX > getWidth() - 2) {
                        return false;
                    }
                    // a press held for 200 ms shows the cross line
                    this.messageHandler.sendEmptyMessageDelayed(0, 200L);
                    this.touchState = 3;
                    return true;
                // Lifting the finger cancels a pending long press. The cross line and touchState
                // are reset only when the gesture was a pinch.
                case 1:
                    this.messageHandler.removeMessages(0);
                    this.isLongPressed = false;
                    if (this.touchState != 1) {
                        return true;
                    }
                    this.touchState = 0;
                    this.showCrossLine = false;
                    this.isLongPressed = false;
                    postInvalidate();
                    return true;
                case 2:
                    // Moving more than 15px from the press point in either axis cancels the
                    // pending long press, so a drag never shows the cross line.
                    if (Math.abs(this.crossX - motionEvent.getX()) > 15.0f || Math.abs(this.touchY - motionEvent.getY()) > 15.0f) {
                        this.messageHandler.removeMessages(0);
                    }
                    if (this.touchState == 1) {
                        float pinchDistance2 = pinchDistance(motionEvent);
                        float f2 = pinchDistance2 / this.lastPinchDistance;
                        float abs2 = Math.abs(pinchDistance2 - this.lastPinchDistance);
                        // Example: the distance grows by 30px with dpUnit 3, giving 10 / 150 ×
                        // 0.01 ≈ 0.00067 off the scale. The result is floored at 0.05 and has no
                        // upper bound.
                        if (f2 > 1.0f) {
                            this.defaultScale -= ((abs2 / this.dpUnit) / 150.0f) * 0.01f;
                        } else if (f2 < 1.0f) {
                            this.defaultScale += ((abs2 / this.dpUnit) / 150.0f) * 0.01f;
                        }
                        if (this.defaultScale <= 0.05f) {
                            this.defaultScale = 0.05f;
                        }
                        if (this.scaleListener != null) {
                            this.scaleListener.onScaleChanged(this.defaultScale);
                        }
                    }
                    return true;
                // A second finger switches to pinch mode, cancels any pending long press and
                // records the starting distance for the ratio test.
                case 5:
                    this.touchState = 1;
                    this.messageHandler.removeMessages(0);
                    this.lastPinchDistance = pinchDistance(motionEvent);
                    this.touchState = 1;
                    return true;
                case 6:
                    this.touchState = 0;
                    return true;
                default:
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public interface OnMoveListener {
    }

    /**
     * Receives the new defaultScale after each pinch move in the normal touch branch.
     */
    public interface OnScaleChangedListener {
        void onScaleChanged(float f);
    }
}
