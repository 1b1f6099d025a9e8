/*
 * Draws a single line of text on its own, using the view's paint, instead of relying on TextView's
 * layout. updateText stores the text and its measured width, then either requests a new layout or
 * only a redraw. onMeasure sizes the view to the text width, capped at the available width, and to
 * the font's line height. onDraw centers the text vertically and places it at the start or end,
 * following the default locale's direction.
 */
package com.landaza.marketdetail.widgets

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.LayoutDirection
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

class SimpleTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    private var textValue: CharSequence? = null

    /**
     * Width in pixels, truncated from measureText; it stays 0 until updateText runs, which makes
     * the measured width 0.
     */
    private var textWidth: Int = 0

    /**
     * Taken from the default locale rather than from the view's layout direction, and refreshed
     * only on configuration change.
     */
    private var isRtl: Boolean =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL

    private val fontMetrics = Paint.FontMetricsInt()

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL
    }

    fun updateText(text: CharSequence) {
        textValue = text
        textWidth = paint.measureText(textValue.toString()).toInt()
        // Example: if the view is 100px wide, text measuring 120px triggers a new layout, while
        // text measuring 80px only triggers a redraw and the view keeps its width.
        if (textWidth > width) {
            requestLayout()
        } else {
            invalidate()
        }
    }

    override fun getText(): CharSequence {
        // onDraw reads the text through this method, so only text passed to updateText is drawn,
        // and nothing is drawn before the first call.
        return textValue ?: ""
    }

    // Text is drawn directly in onDraw, so no layout pass is needed
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        paint.getFontMetricsInt(fontMetrics)
        // The ascent is negative, so descent minus ascent is the full line height; ascent -28 and
        // descent 7 give 35px.
        setMeasuredDimension(
            if (textWidth > measureWidth) measureWidth else textWidth,
            fontMetrics.descent - fontMetrics.ascent
        )
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = currentTextColor
        // Centers the glyph box vertically: with height 40, ascent -28 and descent 7, the baseline
        // is 20 + 10.5 = 30.5.
        val baseline = (height / 2).toFloat() - (paint.descent() + paint.ascent()) / 2
        // Only START and END are handled; any other horizontal gravity matches neither branch and
        // no text is drawn.
        when (gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            Gravity.START -> {
                if (!isRtl) {
                    canvas.drawText(text.toString(), 0f, baseline, paint)
                } else {
                    // For right-to-left text at the start, x is width minus textWidth; a 100px
                    // view with 60px of text draws at x = 40.
                    canvas.drawText(text.toString(), (width - textWidth).toFloat(), baseline, paint)
                }
            }

            Gravity.END -> {
                if (!isRtl) {
                    canvas.drawText(text.toString(), (width - textWidth).toFloat(), baseline, paint)
                } else {
                    canvas.drawText(text.toString(), 0f, baseline, paint)
                }
            }
        }
    }
}
