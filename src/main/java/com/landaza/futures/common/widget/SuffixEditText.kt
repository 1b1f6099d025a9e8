package com.landaza.futures.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.landaza.futures.common.R

/**
 * An input that draws a fixed unit right after what is typed ([suffix], e.g. "%"), and
 * [hintSuffix] right after the hint while the field is empty. The suffix is only drawn, never
 * part of [getText].
 */
class SuffixEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var suffix: CharSequence? = null
        set(value) {
            field = value
            invalidate()
        }
    var suffixColor: Int
    var hintSuffix: CharSequence? = null
        set(value) {
            field = value
            invalidate()
        }
    var hintSuffixColor: Int

    private val suffixPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SuffixEditText, defStyleAttr, 0)
        suffix = a.getText(R.styleable.SuffixEditText_suffix)
        suffixColor = a.getColor(R.styleable.SuffixEditText_suffixColor, currentTextColor)
        hintSuffix = a.getText(R.styleable.SuffixEditText_hintSuffix)
        hintSuffixColor = a.getColor(R.styleable.SuffixEditText_hintSuffixColor, currentHintTextColor)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val empty = text.isNullOrEmpty()
        val label = (if (empty) hintSuffix else suffix)?.toString()
        if (label.isNullOrEmpty()) return
        suffixPaint.set(paint)
        suffixPaint.color = if (empty) hintSuffixColor else suffixColor
        // Right after the last character of the first line (or of the hint when empty).
        val end = if (empty) {
            paint.measureText(hint?.toString().orEmpty())
        } else {
            layout?.getLineRight(0) ?: paint.measureText(text.toString())
        }
        canvas.drawText(label, compoundPaddingLeft + end, baseline.toFloat(), suffixPaint)
    }
}
