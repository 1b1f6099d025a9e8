package com.landaza.widget.indicator

import android.graphics.Canvas
import android.graphics.Paint

/**
 * The indicator's own drawing, set when it is inflated with the arc-indicator attributes: each dot is a pill
 * (corners of half its shorter side) filling the picture it is recorded into, in the colour already set on paint.
 */
class AccountState : IndexPageIndicator.DrawIndicatorListener {
    override fun drawIndicator(canvas: Canvas?, paint: Paint) {
        if (canvas == null) return
        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()
        val radius = minOf(width, height) / 2f
        canvas.drawRoundRect(0f, 0f, width, height, radius, radius, paint)
    }
}
