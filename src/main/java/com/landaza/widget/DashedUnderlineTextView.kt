/*
 * Text view that draws a dashed line across its full width near the bottom edge, beneath the text.
 * The constructor builds the dash paint and pads top and bottom by the line thickness plus 2 dp so
 * the text clears the line. It then lets XML attributes override the color and visibility. The
 * setters change the paint or the flag and schedule a redraw.
 */
package com.landaza.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import text.emoji.TextUtils2

class DashedUnderlineTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    private val underlinePaint: Paint
    private val strokeWidth = TextUtils2.dpToPx(1).toFloat()

    private var showUnderline = true

    init {
        underlinePaint = Paint().apply {
            color = context.getColor(com.velnenor.android.uikit.R.color.color_lineStrong)
            style = Paint.Style.FILL
            // The outer property is named explicitly because inside apply, strokeWidth refers to
            // the Paint's own.
            strokeWidth = this@DashedUnderlineTextView.strokeWidth
            isAntiAlias = true
            // Dashes of 3 dp on and 2 dp off, starting at phase 0.
            pathEffect = DashPathEffect(
                floatArrayOf(
                    TextUtils2.dpToPx(3).toFloat(),
                    TextUtils2.dpToPx(2).toFloat()
                ), 0f
            )
        }
        // With 1 dp = 3 px this is 3 + 6 = 9 px, added to both top and bottom to keep the text
        // vertically centered.
        val extraHeight = strokeWidth.toInt() + TextUtils2.dpToPx(2).toInt()
        setPadding(
            paddingLeft,
            paddingTop + extraHeight,
            paddingRight,
            paddingBottom + extraHeight
        )

        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(
                it, R.styleable.DashedUnderlineTextView, 0, 0
            )
            underlinePaint.color = styledAttributes.getColor(
                R.styleable.DashedUnderlineTextView_underlineColor,
                context.getColor(com.velnenor.android.uikit.R.color.color_lineStrong)
            )
            showUnderline = styledAttributes.getBoolean(
                R.styleable.DashedUnderlineTextView_showUnderline, true
            )
            styledAttributes.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (showUnderline) {
            // The line sits one stroke width above the bottom so the whole stroke stays inside the
            // view; drawing it before super puts the text on top.
            val y = height.toFloat() - strokeWidth
            canvas.drawLine(0f, y, width.toFloat(), y, underlinePaint)
        }

        super.onDraw(canvas)
    }

    fun setShowUnderline(show: Boolean) {
        showUnderline = show
        // postInvalidate lets these setters be called from any thread.
        postInvalidate()
    }

    fun setUnderlineColor(color: Int) {
        underlinePaint.color = color
        postInvalidate()
    }
}
