package com.landaza.widget.tablayout.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader

/**
 * An XTabLayout indicator that draws a line of [lineHeight] at the bottom of the selected tab,
 * sliding with the pager: [lineWidth] wide in MODE_EXACTLY, the tab's content width otherwise. One
 * colour fills it; several run as a gradient from its left to its right.
 */
class LineIndicator(context: Context) : BaseTabIndicator(context) {

    var mode: IndicatorMeasureMode
        get() = measureMode
        set(value) {
            setMeasureMode(value)
        }

    var lineWidth: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var lineHeight: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private var colors: IntArray = intArrayOf()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    fun setLineWidth(width: Int) {
        lineWidth = width.toFloat()
    }

    fun setColors(colors: IntArray) {
        this.colors = colors.copyOf()
        invalidate()
    }

    fun setColors(color: Int) = setColors(intArrayOf(color))

    override fun exactWidth(index: Int): Float = lineWidth

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = indicatorRect() ?: return
        if (colors.isEmpty() || rect.right <= rect.left) return
        val bottom = height.toFloat()
        val top = bottom - lineHeight
        if (colors.size == 1) {
            paint.shader = null
            paint.color = colors[0]
        } else {
            paint.shader = LinearGradient(rect.left, top, rect.right, top, colors, null, Shader.TileMode.CLAMP)
        }
        val radius = lineHeight / 2f
        canvas.drawRoundRect(rect.left, top, rect.right, bottom, radius, radius, paint)
    }
}
