package com.cloud.skyline.core

import android.content.Context
import android.util.AttributeSet
import com.cloud.skyline.indicator.Indicator

/**
 * The K-line view with its indicators: each indicator is worked out over the candles before they
 * are laid out.
 */
open class KIndicatorGraphView : KAxisView {

    val indicators: ArrayList<Indicator> = arrayListOf()

    override fun initData() {
        for (indicator in indicators) {
            indicator.calculate(getCandles())
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
