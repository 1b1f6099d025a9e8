/*
 * Base view that keeps its measured size minus padding and offers helpers that measure font line
 * height and descent for a given text size.
 */
package com.cloud.skyline.core

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

open class HelperView : View {

    /**
     * Content width and height inside the padding, refreshed on every measure pass and zero before
     * the first one.
     */
    var mWidth: Int = 0
    var mHeight: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = measuredWidth - paddingStart - paddingEnd
        mHeight = measuredHeight - paddingTop - paddingBottom
    }

    companion object {

        @JvmStatic
        fun textHeight(textSize: Float): Float {
            val paint = Paint()
            paint.textSize = textSize
            // Ascent is negative, so descent minus ascent gives the full line height, e.g. ascent
            // −28 and descent 7 give 35.
            return paint.fontMetrics.descent - paint.fontMetrics.ascent
        }

        @JvmStatic
        fun textDescent(textSize: Float): Float {
            val paint = Paint()
            paint.textSize = textSize
            return paint.fontMetrics.descent
        }

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

}
