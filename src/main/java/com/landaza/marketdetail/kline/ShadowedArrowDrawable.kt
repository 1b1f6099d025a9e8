/*
 * A Drawable that draws nothing, ignores alpha and color filter changes, and reports itself as
 * translucent. It also declares a two-value Direction enum, Top and Bottom.
 */
package com.landaza.marketdetail.kline

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class ShadowedArrowDrawable : Drawable() {
    override fun draw(canvas: Canvas) {
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    enum class Direction {

        /**
         * 朝上
         */
        Top,

        /**
         * 朝下
         */
        Bottom;
    }
}
