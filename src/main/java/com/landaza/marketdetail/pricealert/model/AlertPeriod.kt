package com.landaza.marketdetail.pricealert.model

import androidx.annotation.StringRes
import com.landaza.common.R

/**
 * Time window for price-change alerts. [minutes] is its length in minutes;
 * [label] is the short text (e.g. "5m"); [labelRes] is the localized label.
 */
enum class AlertPeriod(val minutes: Int, val label: String, @StringRes val labelRes: Int) {
    /**
     * Keep minutes and label in step: 1440 minutes is one day, labelled "24h".
     */
    M5(5, "5m", R.string.price_alert_period_5m),
    H1(60, "1h", R.string.price_alert_period_1h),
    H4(240, "4h", R.string.price_alert_period_4h),
    D1(1440, "24h", R.string.price_alert_period_24h);

    /**
     * The empty companion lets extension functions be called as AlertPeriod.name().
     */
    companion object
}
