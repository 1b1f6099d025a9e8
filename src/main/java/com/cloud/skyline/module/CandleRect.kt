package com.cloud.skyline.module

import android.graphics.RectF

/**
 * The pixel rectangle of one candle body or shadow, with the y of its open and close prices.
 */
class CandleRect : RectF() {
    private var openY: Float = 0f
    private var closeY: Float = 0f

    fun getOpen(): Float = openY

    fun setOpen(y: Float) {
        openY = y
    }

    fun getClose(): Float = closeY

    fun setClose(y: Float) {
        closeY = y
    }

    /** Empties the rectangle and its open and close before the next candle is measured. */
    fun reset() {
        setEmpty()
        openY = 0f
        closeY = 0f
    }
}
