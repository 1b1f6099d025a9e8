/*
 * Defines the two alert repeat choices, each holding a label string resource and a description
 * string resource.
 */
package com.landaza.marketdetail.pricealert.model

import androidx.annotation.StringRes
import com.landaza.common.R

enum class AlertFrequency(
    @StringRes val labelRes: Int,
    @StringRes val descRes: Int,
) {
    REPEAT(R.string.price_alert_freq_repeat, R.string.price_alert_freq_repeat_desc),
    ONLY_ONCE(R.string.price_alert_freq_only_once, R.string.price_alert_freq_only_once_desc),
}
