package com.landaza.marketdetail.pricealert.model

import androidx.annotation.StringRes
import com.landaza.common.R

/**
 * The supported price-alert types, in display order.
 *
 * Each type's label / description live in string resources. A type is one of three families:
 * - reach family    — [PRICE_REACHES].
 * - trend family    — [PRICE_RISES_TO] / [PRICE_DROPS_TO]: target a price level.
 * - relative family — [PRICE_RISE_REACHES] / [PRICE_DROP_REACHES]: target a percentage move.
 */
enum class AlertType(
    @StringRes val labelRes: Int,
    @StringRes val descRes: Int,
) {
    PRICE_REACHES(R.string.price_alert_type_reaches, R.string.price_alert_type_reaches_desc),
    PRICE_RISES_TO(R.string.price_alert_type_rises_to, R.string.price_alert_type_rises_to_desc),
    PRICE_DROPS_TO(R.string.price_alert_type_drops_to, R.string.price_alert_type_drops_to_desc),
    PRICE_RISE_REACHES(R.string.price_alert_type_rise_reaches, R.string.price_alert_type_rise_reaches_desc),
    PRICE_DROP_REACHES(R.string.price_alert_type_drop_reaches, R.string.price_alert_type_drop_reaches_desc);

    /**
     * Exactly one of isReach, isRise and isDrop is true for each current type; a new type gets
     * none unless listed here.
     */
    val isReach: Boolean get() = this == PRICE_REACHES
    val isRise: Boolean get() = this == PRICE_RISES_TO || this == PRICE_RISE_REACHES
    val isDrop: Boolean get() = this == PRICE_DROPS_TO || this == PRICE_DROP_REACHES
    val isPercent: Boolean get() = this == PRICE_RISE_REACHES || this == PRICE_DROP_REACHES
    /**
     * Derived from isPercent, so any new non-percent type counts as a price type; PRICE_REACHES is
     * a price type with no direction.
     */
    val isPrice: Boolean get() = !isPercent
}
