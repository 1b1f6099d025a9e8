/*
 * A timer variant whose only difference is that it inflates the horizontal countdown layout.
 */
package com.landaza.finance.widgets.orderbook

import android.content.Context
import android.util.AttributeSet
import com.landaza.finance.R

class HorizontalOrderBookTimerView(context: Context, attrs: AttributeSet?) : OrderBookTimerView(context, attrs) {
    override val resourceID: Int
        get() = R.layout.finance_layout_count_down_timer_h
}
