package com.landaza.widget.recyclerview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that grows with its items up to a set number of rows, then keeps that height and
 * scrolls ([setMaxShowItemNotScroll]).
 */
class MaxItemCountRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private var maxShowItems = 0

    /** Shows at most [count] rows without scrolling; 0 lifts the limit. */
    fun setMaxShowItemNotScroll(count: Int) {
        maxShowItems = count
        requestLayout()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val itemCount = adapter?.itemCount ?: 0
        val manager = layoutManager
        if (maxShowItems <= 0 || itemCount <= maxShowItems || childCount == 0 || manager == null) return
        // Rows are taken to share the first row's height, decorations and margins included.
        val bounds = Rect()
        manager.getDecoratedBoundsWithMargins(getChildAt(0), bounds)
        val maxHeight = bounds.height() * maxShowItems + paddingTop + paddingBottom
        if (measuredHeight > maxHeight) setMeasuredDimension(measuredWidth, maxHeight)
    }
}
