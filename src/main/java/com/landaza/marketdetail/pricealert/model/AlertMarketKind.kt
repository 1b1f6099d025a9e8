package com.landaza.marketdetail.pricealert.model

import androidx.annotation.StringRes
import com.landaza.common.R

/**
 * The market a price alert applies to, with the badge text shown for it.
 */
enum class AlertMarketKind(@StringRes val badgeRes: Int) {
    /**
     * Adding a kind requires a badge string resource, since badgeRes is non-optional.
     */
    PERP(R.string.price_alert_badge_perp),
    SPOT(R.string.price_alert_badge_spot),
}
