/*
 * Draws a thin line as a plain View whose background is a solid color. At construction it reads
 * two XML integers and maps each to DividerType or DividerColor through its xmlValue. If no
 * constant matches, it falls back to HORIZONTAL and LINE. Setting type requests a new layout,
 * while setting color repaints the background at once. onMeasure then fixes the thickness to one
 * density-scaled pixel across the line and lets the parent's spec decide its length.
 */
package com.velnenor.android.uikit.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import com.velnenor.android.uikit.R

class AsterDivider(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    /**
     * Only a relayout is needed, because onMeasure reads type to decide which side gets the fixed
     * thickness.
     */
    var type: DividerType = DividerType.HORIZONTAL
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * The setter resolves colorRes through the context and applies it as the background
     * immediately; nothing else is drawn.
     */
    var color: DividerColor = DividerColor.LINE
        set(value) {
            field = value
            setBackgroundColor(context.getColor(value.colorRes))
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AsterDivider, 0, 0)
        val typeXml = typedArray.getInt(R.styleable.AsterDivider_dividerType, type.xmlValue)
        // An XML integer that matches no constant, such as 5, falls back to HORIZONTAL.
        type = DividerType.values().find { it.xmlValue == typeXml } ?: DividerType.HORIZONTAL
        val colorType =
            typedArray.getInt(R.styleable.AsterDivider_dividerColorType, DividerColor.LINE.xmlValue)
        color = DividerColor.values().find { it.xmlValue == colorType } ?: DividerColor.LINE
        typedArray.recycle()
    }

    /**
     * Thickness is round(density × 1): on a screen with density 2.75 that is 3 px, and at density
     * 1.0 it is 1 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val weight = 1f
        val heightInPx = Math.round(context.resources.displayMetrics.density * weight)

        if (type == DividerType.HORIZONTAL) {
            val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
            setMeasuredDimension(width, heightInPx)
        } else {
            val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
            setMeasuredDimension(heightInPx, height)
        }
    }

    /**
     * xmlValue is the integer stored in the dividerType attribute, and init matches on it.
     */
    enum class DividerType(val xmlValue: Int) {
        HORIZONTAL(0), VERTICAL(1);

        companion object {

        }
    }

    enum class DividerColor(val xmlValue: Int, @ColorRes val colorRes: Int) {
        SUBTLE(0, R.color.color_lineSubtle), LINE(1, R.color.color_line), STRONG(
            2,
            R.color.color_lineStrong
        );

        companion object {

        }
    }
}
