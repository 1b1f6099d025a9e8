package com.velnenor.android.uikit.selection

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import app.span.DimenUtils
import com.velnenor.android.uikit.R
import res.DrawableUtils

/**
 * 16dp checkbox whose look comes entirely from a state-list background drawable.
 */
class AsterCheckbox(
    context: Context,
    attrs: AttributeSet?
) : AppCompatCheckBox(context, attrs) {

    /**
     * Fallback edge length used when the parent does not impose an exact size.
     */
    private val boxSizePx = DimenUtils.dpToPx(context, 16f)

    init {
        // Normalize view geometry, then delegate drawing entirely to the state-list drawable.
        minWidth = 0
        minHeight = 0
        setPadding(0, 0, 0, 0)
        compoundDrawablePadding = 0
        // Ensure no platform button drawable interferes with our background
        buttonDrawable = null
        background = DrawableUtils.getDrawable(context, R.drawable.uikit_selector_checkbox)
    }

    /**
     * An EXACTLY spec is kept as given; AT_MOST and UNSPECIFIED are replaced with exactly 16dp,
     * ignoring any AT_MOST limit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpec = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            widthMeasureSpec
        } else {
            MeasureSpec.makeMeasureSpec(boxSizePx, MeasureSpec.EXACTLY)
        }
        val heightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            heightMeasureSpec
        } else {
            MeasureSpec.makeMeasureSpec(boxSizePx, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthSpec, heightSpec)
    }

    fun setDisable(disable: Boolean) {
        isEnabled = !disable
    }
}
