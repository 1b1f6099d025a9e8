package com.landaza.widget.tablayout.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * An XTabLayout indicator that draws one drawable (a selected-tab background) under the selected
 * tab, sliding with the pager.
 */
open class DrawableIndicator(context: Context) : BaseTabIndicator(context) {

    private var tabDrawable: Drawable? = null

    fun setIndicatorDrawable(@DrawableRes resId: Int) {
        tabDrawable = context.getDrawable(resId)
        invalidate()
    }

    fun setIndicatorDrawable(drawable: Drawable?) {
        tabDrawable = drawable
        invalidate()
    }

    /** The drawable for the tab at [index]. */
    protected open fun drawableFor(index: Int): Drawable? = tabDrawable

    override fun exactWidth(index: Int): Float =
        (drawableFor(index)?.intrinsicWidth ?: 0).coerceAtLeast(0).toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val rect = indicatorRect() ?: return
        val drawable = drawableFor(nearestIndex()) ?: return
        drawable.setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
        drawable.draw(canvas)
    }
}
