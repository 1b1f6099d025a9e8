/*
 * A countdown timer that binds hour, minute and second to three text views in the inflated layout,
 * which is the vertical layout by default. The final inflateLayout override inflates the layout
 * and looks up the views from inside the base constructor. Each property reads or writes its
 * view's text, and does nothing while that view is null.
 */
package com.landaza.finance.widgets.orderbook

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.landaza.finance.R

open class OrderBookTimerView : CountDownTimerView {

    @JvmField
    var hourView: AppCompatTextView? = null
    @JvmField
    var minuteView: AppCompatTextView? = null
    @JvmField
    var secondView: AppCompatTextView? = null


    final override fun inflateLayout() {
        super.inflateLayout()
        hourView = findViewById(R.id.textViewHour)
        minuteView = findViewById(R.id.textViewMinute)
        secondView = findViewById(R.id.textViewSecond)
        findViewById<AppCompatTextView>(R.id.textViewSymbol)
    }

    override var hour: String?
        get() = hourView?.text?.toString()
        set(value) {
            hourView?.text = value
        }

    override var minute: String?
        get() = minuteView?.text?.toString()
        set(value) {
            minuteView?.text = value
        }

    override var second: String?
        get() = secondView?.text?.toString()
        set(value) {
            secondView?.text = value
        }

    /**
     * This getter has no backing field, so it already returns the layout id when the base
     * constructor reads it.
     */
    override val resourceID: Int
        get() = R.layout.finance_layout_count_down_timer_v

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}
