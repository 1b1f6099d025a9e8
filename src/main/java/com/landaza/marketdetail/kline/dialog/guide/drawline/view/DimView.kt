/*
 * Dims a whole view except one rectangle. Setting highlightArea builds a new DimDrawable and
 * installs it as the view's background, so each assignment replaces the previous drawing. The
 * drawable fills its bounds with a translucent colour through a path whose second rectangle, under
 * even-odd filling, stays unpainted.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

/**
 * 提供背景的圖層
 * 透過繪製出在螢幕上只有除了[highlightArea]位置的區域，從而形成 "不變暗" 的特定範圍
 */
internal class DimView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    View(context, attrs, defStyle) {

    var highlightArea: Rect? = null
        set(value) {
            field = value
            // A null area gives a drawable with no hole, so the whole view is dimmed.
            background = DimDrawable(value)
        }

    class DimDrawable(private val highlightArea: Rect?) : Drawable() {
        val dimColor = Color.parseColor("#80000000") // 可根據需要自定義顏色和透明度
        private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply { color = dimColor } }
        private val holeRect = RectF()
        private val path = Path()
        private val boundsRect = RectF()

        override fun draw(canvas: Canvas) {
            path.reset()

            //dim 範圍就是 DimDrawable 大小
            boundsRect.set(bounds)
            // The outer rectangle follows the drawable's current bounds, which are read again on
            // every draw.
            path.addRect(boundsRect, Path.Direction.CW)

            //highlightArea 有資訊才給他留一個 hole
            highlightArea?.let { area ->
                holeRect.set(area)
                path.addRect(holeRect, Path.Direction.CCW)
                // Under EVEN_ODD, points inside both rectangles are covered twice and stay
                // unfilled, which cuts the hole. With no area, the default fill type covers the
                // full bounds.
                path.fillType = Path.FillType.EVEN_ODD
            }
            canvas.drawPath(path, paint)
        }

        override fun setAlpha(alpha: Int) {
            // This overrides the alpha that dimColor put on the paint.
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
