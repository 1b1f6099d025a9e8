package com.landaza.marketdetail.pricealert

import com.landaza.base.track.TrackParams
import pricealert2.PriceAlert

/** Tracking payloads of the price-alert list. */
object PriceAlertTracker {

    /**
     * A switched alert ("price_alert_toggled"): the alert's fields as the other alert events send
     * them (AlertTrackingEvent, with "toggle" as the method) and the state it was switched to.
     */
    @JvmStatic
    fun togglePayload(alert: PriceAlert, enabled: Boolean): (TrackParams) -> Unit = { params ->
        AlertTrackingEvent(alert.id, "toggle", alert.type, alert.symbol, alert.marketKind).invoke(params)
        params.putBoolean("enabled", enabled)
    }
}
