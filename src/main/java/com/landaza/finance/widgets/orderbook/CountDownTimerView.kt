/*
 * Base class for timer widgets that inflate a layout chosen by the subclass into themselves, and
 * expose hour, minute and second as text. The card background color is applied again every time
 * the view is attached to a window.
 */
package com.landaza.finance.widgets.orderbook

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.landaza.base.R

abstract class CountDownTimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    abstract var hour: String?

    abstract var minute: String?

    abstract var second: String?

    abstract val resourceID: Int

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateBackgroundColor()
    }

    open fun inflateLayout() {
        LayoutInflater.from(context)
            .inflate(resourceID, this)
    }

    init {
        // This runs inside the base constructor, so subclass overrides of inflateLayout and
        // resourceID run before the subclass's own property initializers. resourceID must
        // therefore be a computed getter.
        inflateLayout()
        isClickable = true
    }

    open fun updateBackgroundColor() {
        setBackgroundColor(backgroundColor)
    }

    val backgroundColor: Int
        get() = context.resources.getColor(R.color.Color_CardBg)
}
