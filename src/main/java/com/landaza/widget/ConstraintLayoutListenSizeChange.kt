/*
 * ConstraintLayout subclass with the two XML inflation constructors; its size-change override
 * defers entirely to ConstraintLayout.
 */
package com.landaza.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

open class ConstraintLayoutListenSizeChange : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    interface SizeChangedListener

    fun setOnSizeChangedListener(listener: SizeChangedListener?) {
        // The listener is ignored.
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
