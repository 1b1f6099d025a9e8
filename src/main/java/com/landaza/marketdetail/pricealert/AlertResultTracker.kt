/*
 * Fills event parameters describing the outcome of a create-alert submission. An instance holds
 * the result, alert type, submitted state and entry point, and is then invoked as a plain function
 * with the EventParams to fill. Names for the alert type, symbol and market type come from
 * AlertFormatter, and window and pct carry values only for percent alerts.
 */
package com.landaza.marketdetail.pricealert

import com.landaza.base.track.EventParams
import com.landaza.marketdetail.pricealert.create.CreateAlertUiState
import com.landaza.marketdetail.pricealert.model.AlertFrequency
import com.landaza.marketdetail.pricealert.model.AlertType

/**
 * 创建告警成功/失败上报：参数从提交请求（[CreateAlertUiState]）与入口构造。
 */
internal class AlertResultTracker(
    private val success: Boolean,
    private val alertType: AlertType,
    private val state: CreateAlertUiState,
    private val entryPoint: String,
    /** 错误码；为空或空白时不上报。 */
    private val errorCode: String?,
) : (EventParams) -> Unit {

    override fun invoke(params: EventParams) {
        params.putString("result", if (success) "success" else "failure")
        params.putString("alert_type", AlertFormatter.alertTypeName(alertType))
        params.putString("symbol", AlertFormatter.symbolKey(state.symbol, state.marketKind))
        params.putString("market_type", AlertFormatter.marketTypeName(state.marketKind))
        params.putString(
            "direction",
            when {
                // Reach is checked first, so a type that is both reach and rise reports none.
                alertType.isReach -> "none"
                alertType.isRise -> "up"
                else -> "down"
            },
        )
        params.putString(
            "recurrence",
            when (state.frequency) {
                AlertFrequency.ONLY_ONCE -> "once"
                AlertFrequency.REPEAT -> "repeat"
            },
        )
        params.putString("window", if (alertType.isPercent) state.period.label else "none")
        // Empty or unparsable input is sent as 0.0, so "abc" gives pct 0.0.
        if (alertType.isPercent) params.putDouble("pct", state.percentInput.toDoubleOrNull() ?: 0.0)
        params.putString("entry_point", entryPoint)
        errorCode?.takeIf { it.isNotBlank() }?.let { params.putString("error_code", it) }
    }
}
