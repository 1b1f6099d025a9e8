/*
 * Chart view that routes each touch event through its list of Layer2 objects, in list order, and
 * returns their combined answer as the event's handled result.
 */
package com.cloud.skyline

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.cloud.skyline.core.KIndicatorGraphView
import touch.Layer2

open class Skyline : KIndicatorGraphView {

    /**
     * Asked in insertion order; an empty list makes every touch count as handled.
     */
    val layers: ArrayList<Layer2> = arrayListOf()

    // Handled only if every layer handles it; stops asking after the first layer that doesn't
    @SuppressLint("ClickableViewAccessibility")
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        var superDidHandle = true
        for (layer in layers) {
            superDidHandle = superDidHandle && layer.handleTouch()
        }
        return superDidHandle
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        0
    )

}
