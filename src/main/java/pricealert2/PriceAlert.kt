/*
 * Holds one price alert: its id, symbol, market kind, alert type, optional target price, period
 * and percent, frequency, and enabled and triggered flags. @JvmField makes symbol, marketKind and
 * type plain fields in Java.
 */
package pricealert2

import com.landaza.marketdetail.pricealert.model.AlertFrequency
import com.landaza.marketdetail.pricealert.model.AlertMarketKind
import com.landaza.marketdetail.pricealert.model.AlertPeriod
import com.landaza.marketdetail.pricealert.model.AlertType

data class PriceAlert(
    val id: Long,
    @JvmField val symbol: String,
    @JvmField val marketKind: AlertMarketKind,
    @JvmField val type: AlertType,
    val targetPrice: String?,
    val period: AlertPeriod?,
    val percent: Double?,
    val frequency: AlertFrequency,
    val enabled: Boolean,
    val triggered: Boolean
)
