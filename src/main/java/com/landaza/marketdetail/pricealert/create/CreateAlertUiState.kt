/*
 * Holds the state of the price alert form for creating or editing an alert, and decides through
 * canSubmit whether it can be sent. A submit needs a chosen symbol, no submit already in progress,
 * and a positive number in the input that fits the alert type. When a baseline is set, the form
 * must also differ from it.
 */
package com.landaza.marketdetail.pricealert.create

import com.landaza.marketdetail.pricealert.model.AlertFrequency
import com.landaza.marketdetail.pricealert.model.AlertMarketKind
import com.landaza.marketdetail.pricealert.model.AlertPeriod
import com.landaza.marketdetail.pricealert.model.AlertType

data class CreateAlertUiState(
    val editingId: Long? = null,
    val symbol: String? = null,
    val displaySymbol: String? = null,
    val baseAsset: String = "",
    val quoteAsset: String = "",
    val iconUrl: String? = null,
    val marketKind: AlertMarketKind? = null,
    val lastPrice: Double? = null,
    val changePercent: Double = 0.0,
    val pricePrecision: Int = 2,

    val type: AlertType = AlertType.PRICE_REACHES,
    val priceInput: String = "",
    val period: AlertPeriod = AlertPeriod.H1,
    val percentInput: String = "",
    val frequency: AlertFrequency = AlertFrequency.REPEAT,

    val submitting: Boolean = false,
    val errorMessage: String? = null,

    val baseline: EditBaseline? = null,
) {
    fun canSubmit(): Boolean {
        if (submitting || symbol == null) return false
        // Only the input for the current type is checked, so with PRICE_REACHES a blank
        // percentInput does not block a submit.
        if (type.isPercent) {
            val p = percentInput.toDoubleOrNull() ?: return false
            // Written as a negation so that NaN fails too, since NaN > 0.0 is false; "0" gives 0.0
            // and fails, while "1.5" passes.
            if (!(p > 0.0)) return false
        } else {
            val p = priceInput.toDoubleOrNull() ?: return false
            if (!(p > 0.0)) return false
        }
        // Unchanged edits of an existing alert cannot be submitted
        if (baseline != null && baseline == EditBaseline(type, priceInput, percentInput, period, frequency)) return false
        return true
    }
}
