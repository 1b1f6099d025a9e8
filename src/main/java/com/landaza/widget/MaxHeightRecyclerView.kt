/*
 * RecyclerView capped by the maxHeight attribute: a value above 0 replaces the parent's height
 * spec with an AT_MOST spec of that size.
 */
package com.landaza.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

//设置了最大高度的RecyclerView
class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {

    private val maxHeight: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        maxHeight = a.getLayoutDimension(
            R.styleable.MaxHeightRecyclerView_maxHeight, 0
        ) //>0 to use
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The parent's spec is dropped, so a 400 cap allows up to 400 even if the parent offered
        // 200.
        val customHeightSpec = if (maxHeight > 0) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }

        super.onMeasure(widthSpec, customHeightSpec)
    }
}
