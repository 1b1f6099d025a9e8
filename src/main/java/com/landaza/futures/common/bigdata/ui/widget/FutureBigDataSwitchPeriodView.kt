/*
 * Holds only an enum of chart periods, each with two codes for the same span and a display label.
 */
package com.landaza.futures.common.bigdata.ui.widget

import com.landaza.base.ext.ViewExt
import com.landaza.common.R

class FutureBigDataSwitchPeriodView {
    /**
     * periodValue1 is a short code and periodValue2 is the span in minutes, e.g. 4h is "240" (4 ×
     * 60) and 24h is "1d" and "1440". Labels are resolved once, when the enum is first loaded.
     */
    enum class PeriodType(val periodValue1: String, val periodValue2: String, val text: String) {
        TYPE_RADIO_BUTTON_5M("5m", "5", ViewExt.getStringOrEmpty(R.string.k_5min)),
        TYPE_RADIO_BUTTON_15M("15m", "15", ViewExt.getStringOrEmpty(R.string.k_15min)),
        TYPE_RADIO_BUTTON_30M("30m", "30", ViewExt.getStringOrEmpty(R.string.time_30min)),
        TYPE_RADIO_BUTTON_1H("1h", "60", ViewExt.getStringOrEmpty(R.string.k_1h)),
        TYPE_RADIO_BUTTON_2H("2h", "120", ViewExt.getStringOrEmpty(R.string.k_2h)),
        TYPE_RADIO_BUTTON_4H("4h", "240", ViewExt.getStringOrEmpty(R.string.k_4h)),
        TYPE_RADIO_BUTTON_6H("6h", "360", ViewExt.getStringOrEmpty(R.string.k_6h)),
        TYPE_RADIO_BUTTON_12H("12h", "720", ViewExt.getStringOrEmpty(R.string.k_12h)),
        TYPE_RADIO_BUTTON_24H("1d", "1440",ViewExt.getStringOrEmpty(com.landaza.finance.R.string.future_option_trade_timeframe_1d)),
    }
}
