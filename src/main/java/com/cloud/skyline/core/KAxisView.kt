/*
 * Draws the x axis: for each candle handed over by the base class's drawing loop it decides
 * whether that candle falls on a tick and, if so, draws a grid line through the candle's center
 * and a centered label at the bottom. Tick spacing is a quarter of the per-screen candle capacity.
 */
package com.cloud.skyline.core

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.cloud.skyline.module.CandleRect
import kline.Candle
import paint.Paints
import java.math.BigDecimal
import java.util.Date

abstract class KAxisView: KBaseGraphView {

    // Draws a vertical grid line and a time label at every quarter of the screen's candle capacity
    @SuppressLint("SimpleDateFormat")
    override fun drawXAxisTick(
        candle: Candle,
        candleIndex: Int,
        relativeIndex: Int,
        candleRect: CandleRect,
        upperShadowRect: CandleRect,
        lowerShadowRect: CandleRect,
        currentItemCenterX: Float,
        previousItemCenterX: Float,
        color: Int,
        canvas: Canvas?
    ) {
        val drawableCandlesSpace = getCandlesMaxCountPerScreen() / 4.0
        // Rounded half-up, e.g. a capacity of 30 gives 7.5 and a spacing of 8; if BigDecimal
        // rejects the value, the fractional part is dropped instead.
        var space = try {
            BigDecimal(drawableCandlesSpace).setScale(0, BigDecimal.ROUND_HALF_UP).toInt()
        } catch (e: Exception) {
            drawableCandlesSpace.toInt()
        }

        // With a full window this expression equals the candle's absolute index minus one, so
        // ticks follow the candles as the chart scrolls; e.g. end 99, 40 per screen, relative
        // index 1 and spacing 10 give 60, which is a tick.
        if ((getCandlesWillBeDrawnEndIndex() - getCandlesCountPerScreen() + relativeIndex) % space == 0) {
            // The line stops above the strip of height getXAxisLineHeight at the bottom that holds
            // the labels.
            val yAxisLineEndY = getRootViewport().bottom - getXAxisLineHeight()
            val yAxisLineStartY = getRootViewport().top
            val lineColor = getMFlavor().gridLineColor
            val lineWidth = getBorderWidth()
            val linePaint = Paints.linePaint
            // The paint is shared, so reset clears whatever another drawing left on it.
            linePaint.reset()
            linePaint.isAntiAlias = true
            linePaint.style = Paint.Style.FILL_AND_STROKE
            linePaint.color = lineColor
            linePaint.strokeWidth = lineWidth
            canvas?.drawLine(
                currentItemCenterX,
                yAxisLineEndY,
                currentItemCenterX,
                yAxisLineStartY,
                linePaint
            )

            val date = try {
                val sdf = java.text.SimpleDateFormat("MM-dd HH:mm")
                val date = Date(0L)
                sdf.format(date)
            } catch (e: Exception) {
                ""
            }
            // The baseline is raised by the descent so the label's lowest glyph parts sit on the
            // viewport bottom.
            val textHeight = getRootViewport().bottom - HelperView.textDescent(getXAxisTextSize())
            val textColor = getMFlavor().axisTextColor
            val textSize = getXAxisTextSize()
            val typeface = getTypeface()
            val textPaint = Paints.textPaint
            textPaint.reset()
            textPaint.isAntiAlias = true
            textPaint.style = Paint.Style.FILL_AND_STROKE
            textPaint.color = textColor
            textPaint.textSize = textSize
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.typeface = typeface
            canvas?.drawText(date, currentItemCenterX, textHeight, textPaint)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

}
