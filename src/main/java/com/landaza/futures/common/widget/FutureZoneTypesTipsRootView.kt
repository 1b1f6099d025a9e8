/*
 * Keeps the tips dialog's root layout from growing past 60% of the display height by lowering the
 * height spec before the normal LinearLayout measure.
 */
package com.landaza.futures.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class FutureZoneTypesTipsRootView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // At most 60% of the screen height
        val maxHeight = (context.resources.displayMetrics.heightPixels * 0.6f).toInt()

        // On a 2000px-tall display maxHeight is 1200, so an offered 1500px becomes 1200 while
        // 900px passes unchanged.
        val newHeightSize = if (heightSize > maxHeight) {
            maxHeight
        } else {
            heightSize
        }

        // The original measure mode is kept, so only the size bound shrinks.
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
            newHeightSize, MeasureSpec.getMode(heightMeasureSpec)
        )
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
