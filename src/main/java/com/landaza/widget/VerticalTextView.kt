/*
 * Draws a text view's text along a vertical line: direction 0 runs top to bottom beside the start
 * padding, and direction 1 runs bottom to top beside the end padding. onMeasure turns the usual
 * sizes around. It takes width from one line's font height plus horizontal padding, and height
 * from the text's advance plus vertical padding. onDraw builds a one-segment path and draws the
 * text on it in the current text color. setText always redraws but requests layout only for a
 * wrap-content height.
 */
package com.landaza.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView : AppCompatTextView {

    private val textBounds = Rect()

    private val textPath = Path()

    /**
     * Accepts 0 or 1 from the direction attribute; a change only redraws, since the measured size
     * does not depend on it.
     */
    var direction: Int = 0
        set(@androidx.annotation.IntRange(from = 0, to = 1) value) {
            field = value
            invalidate()
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        context.obtainStyledAttributes(attrs, R.styleable.VerticalTextView).also {
            direction = it.getInt(R.styleable.VerticalTextView_direction, 0)
        }.recycle()
    }

    /**
     * The path's length comes from textBounds, which is refilled here from the current text,
     * so drawing does not rely on an earlier measure pass.
     */
    override fun onDraw(ca: Canvas) {
        paint.getTextBounds(text.toString(), 0, text.length, textBounds)
        ca.save()
        textPath.reset()
        val x: Float
        val fromY: Float
        val toY: Float
        // Any other direction leaves the path empty.
        when (direction) {
            0 -> {
                // Along a downward path, glyph descents point toward the start edge, so the
                // baseline sits fontMetrics.bottom past paddingStart; for example, padding 8 and
                // bottom 5 give x 13.
                x = paddingStart + paint.fontMetrics.bottom
                fromY = paddingTop.toFloat()
                toY = textBounds.width() + fromY
                textPath.moveTo(x, fromY)
                textPath.lineTo(x, toY)
            }

            1 -> {
                // Along an upward path, descents point toward the end edge, so the same offset is
                // taken from that side.
                x = width - paddingEnd - paint.fontMetrics.bottom
                fromY = height.toFloat() - paddingBottom
                toY = fromY - textBounds.width()
                textPath.moveTo(x, fromY)
                textPath.lineTo(x, toY)
            }
        }
        paint.color = currentTextColor
        ca.drawTextOnPath(text.toString(), textPath, 0f, 0f, paint)
        ca.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        textBounds.setEmpty()
        // onDraw refills these bounds from the current text before it builds its path.
        paint.getTextBounds(text.toString(), 0, text.length, textBounds)
        val width: Int
        if (visibility == View.GONE)
            width = 0
        else {
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            width = when (widthMode) {
                MeasureSpec.EXACTLY -> {
                    widthSize
                }

                else -> {
                    val fm = paint.fontMetrics
                    // One line's height plus padding, truncated; for example, top -30, bottom 8
                    // and paddings of 4 each give 46.
                    val desired = (fm.bottom - fm.top).toInt() + paddingStart + paddingEnd
                    when (widthMode) {
                        MeasureSpec.AT_MOST -> {
                            // AT_MOST caps the desired width at the parent's limit, while
                            // UNSPECIFIED keeps it as is.
                            minOf(desired, widthSize)
                        }

                        else -> {
                            desired
                        }
                    }
                }
            }
        }

        val height = if (visibility == View.GONE) 0 else {
            when (MeasureSpec.getMode(heightMeasureSpec)) {
                MeasureSpec.EXACTLY -> {
                    MeasureSpec.getSize(heightMeasureSpec)
                }

                else -> {
                    val desired = paint.measureText(text.toString()).toInt() + paddingTop + paddingBottom
                    when (MeasureSpec.getMode(heightMeasureSpec)) {
                        MeasureSpec.AT_MOST -> {
                            minOf(desired, MeasureSpec.getSize(heightMeasureSpec))
                        }

                        else -> desired
                    }
                }
            }
        }
        setMeasuredDimension(width, height)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // Width comes from font metrics only, so only a wrap-content height can change with the
        // text; null layoutParams skip the request.
        layoutParams?.takeIf { it.height == ViewGroup.LayoutParams.WRAP_CONTENT }?.also {
            requestLayout()
        }
        invalidate()
    }
}
