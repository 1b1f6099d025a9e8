/*
 * Clips child drawing to a rounded rectangle covering the view's full bounds. The radius, in
 * pixels, comes from the layout attribute or from setCornerRadius. The clip is applied only in
 * dispatchDraw, so the layout's own background, which is drawn before the children, is not
 * clipped.
 */
package com.landaza.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A custom ConstraintLayout that clips its children to a rounded rectangle
 * using Canvas clipPath.
 */
class RoundedConstraintLayout(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val path = Path()
    private val rect = RectF()

    private var cornerRadius: Float = 0f

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.RoundedConstraintLayout)
            cornerRadius = a.getDimension(R.styleable.RoundedConstraintLayout_rcl_cornerRadius, 0f)
            a.recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // A zero or negative radius skips both the path and the clip.
        if (cornerRadius <= 0f) {
            super.dispatchDraw(canvas)
            return
        }

        val w = width.toFloat()
        val h = height.toFloat()
        rect.set(0f, 0f, w, h)
        // The path and rect are reused across frames; rewind clears the old shape so a size change
        // takes effect on the next draw.
        path.rewind()
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)

        // Saving before the clip and restoring to that count keeps the clip from affecting
        // anything drawn after the children.
        val saveCount = canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    fun setCornerRadius(radiusPx: Float) {
        if (cornerRadius == radiusPx) {
            return
        }
        cornerRadius = radiusPx
        invalidate()
    }
}
