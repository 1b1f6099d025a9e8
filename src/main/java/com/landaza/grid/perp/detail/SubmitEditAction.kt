/*
 * Validates and sends the edit dialog's advanced settings. The dialog state becomes
 * GridUpdateParams, which are compared with the strategy's current params. Only a real change with
 * no stop error is logged, marked as submitting and passed to submitEdit in the view model scope.
 */
package com.landaza.grid.perp.detail

import androidx.lifecycle.viewModelScope
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import com.landaza.grid.perp.action.PerpGridActionResult
import app.grid.data.GridUpdateParams
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Submits the advanced-settings update as partial-overlay params onto the existing strategy. */
internal class SubmitEditAction(private val receiver: PerpGridOrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        val dialogState = receiver.pendingDialog
        val current = dialogState.value ?: return
        // A submit that is already running returns early, so double taps send one request.
        if (current.submitting) return
        val fresh = receiver.loader.load() ?: return
        // Without the current params there is nothing to compare against, so nothing is sent.
        val existing = fresh.params ?: return
        // Disabled sections submit no prices.
        val params = GridUpdateParams(
            strategyId = receiver.strategyId,
            symbol = fresh.strategy.symbol,
            triggerPrice = current.triggerPriceInput.takeIf { current.triggerEnabled }?.toBigDecimalOrNull(),
            triggerPriceType = current.triggerPriceType,
            stopTopPrice = current.stopTopPriceInput.takeIf { current.stopEnabled }?.toBigDecimalOrNull(),
            stopBottomPrice = current.stopBottomPriceInput.takeIf { current.stopEnabled }?.toBigDecimalOrNull(),
            stopPriceType = current.stopPriceType,
            closeAllPositionsOnStop = current.closeAllPositionsOnStop
        )
        // valuesDiffer compares the nullable prices. Text that fails toBigDecimalOrNull, such as
        // "abc", becomes null just like a disabled section. A missing existing close-all value
        // counts as false, so null against false is unchanged.
        val changed = PerpGridOrderDetailViewModel.valuesDiffer(existing.triggerPrice, params.triggerPrice) ||
            existing.triggerPriceType != params.triggerPriceType ||
            PerpGridOrderDetailViewModel.valuesDiffer(existing.stopTopPrice, params.stopTopPrice) ||
            PerpGridOrderDetailViewModel.valuesDiffer(existing.stopBottomPrice, params.stopBottomPrice) ||
            existing.stopPriceType != params.stopPriceType ||
            (existing.closeAllPositionsOnStop ?: false) != params.closeAllPositionsOnStop
        // An unchanged form only closes the dialog and sends no request.
        if (!changed) {
            dialogState.value = null
            return
        }
        // The bottom error is checked first, so when both are set only the bottom message is
        // reported, and the dialog stays open.
        val errorRes = when {
            current.stopBottomError -> R.string.grid_advanced_stop_bottom_price_error
            current.stopTopError -> R.string.grid_advanced_stop_top_price_error
            else -> null
        }
        if (errorRes != null) {
            receiver.actionChannel.trySend(PerpGridActionResult.Failure(null, errorRes))
            return
        }
        AppEventTracker.logEvent("grid", "perpetual_grid_advanced_update_submitted") {
            put("strategy_id", params.strategyId)
            put("symbol", params.symbol)
            put("is_trigger_enabled", params.triggerPrice != null)
            put("is_stop_enabled", params.stopBottomPrice != null || params.stopTopPrice != null)
            put("close_all_on_stop_enabled", params.closeAllPositionsOnStop)
        }
        // submitting is set before the launch, so the input actions and DismissEditAction leave
        // the dialog alone while the request runs.
        dialogState.update { state -> state?.copy(submitting = true) }
        receiver.viewModelScope.launch {
            receiver.submitEdit(params)
        }
    }
}
