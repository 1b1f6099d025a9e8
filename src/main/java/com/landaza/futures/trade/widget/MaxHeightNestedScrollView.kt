/*
 * A NestedScrollView whose height can be capped: setMaxHeight stores a pixel limit and requests
 * layout, and onMeasure then measures against that limit instead of the parent's height spec.
 */
package com.landaza.futures.trade.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class MaxHeightNestedScrollView(
    context: Context, attrs: AttributeSet?
) : NestedScrollView(context, attrs, 0) {

    /**
     * Zero or less means no cap.
     */
    private var maxHeight: Int = 0

    fun getMaxHeight(): Int = maxHeight

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A positive maxHeight caps the measured height
        super.onMeasure(
            widthMeasureSpec, if (maxHeight > 0) {
                // The parent's spec is dropped entirely, so with a parent offering 100 px and a
                // cap of 300, content may still measure up to 300.
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            } else heightMeasureSpec
        )
    }

    fun setMaxHeight(max: Int) {
        // An unchanged value skips the relayout.
        if (maxHeight != max) {
            maxHeight = max
            requestLayout()
        }
    }
}
