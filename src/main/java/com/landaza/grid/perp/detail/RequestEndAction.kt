/*
 * Prepares the end-grid confirmation by writing a PerpGridEndTarget into pendingAction.
 * DismissEndAction clears it unless a confirm is running. The variant is chosen from fresh
 * strategy and position data, and the tap is then logged.
 */
package com.landaza.grid.perp.detail

import com.landaza.base.track.AppEventTracker
import com.landaza.grid.model.GridStatus
import com.landaza.grid.perp.action.PerpGridEndTarget
import com.landaza.grid.perp.action.PerpGridEndVariant
import app.grid.ws.OrderStatusStore

/** Focuses an end-grid target, resolving its position variant from fresh strategy/position state. */
internal class RequestEndAction(private val receiver: PerpGridOrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        val strategyId = receiver.strategyId
        val fresh = receiver.loader.load() ?: return
        val strategy = fresh.strategy
        val guarded = receiver.pendingAction
        guarded.value = PerpGridEndTarget(
            strategyId = strategyId,
            symbol = strategy.symbol,
            variant = when {
                // NEW and PENDING_TRIGGER grids map to NOT_TRIGGERED before any amount is checked.
                strategy.status == GridStatus.NEW || strategy.status == GridStatus.PENDING_TRIGGER ->
                    PerpGridEndVariant.NOT_TRIGGERED
                else -> {
                    // Keeps every non-null amount source. For example, [0, 0] gives NO_POSITION
                    // and [0, 1.5] gives OPEN_POSITION.
                    val amounts = listOf(
                        strategy.positionSize,
                        fresh.position?.positionAmount,
                        fresh.position?.size,
                        OrderStatusStore.statuses.value[strategyId]?.positionAmount
                    ).filterNotNull()
                    // Without any known amount the grid counts as holding a position.
                    if (amounts.isNotEmpty() && amounts.all { it.signum() == 0 }) PerpGridEndVariant.NO_POSITION
                    else PerpGridEndVariant.OPEN_POSITION
                }
            }
        )
        // Logs the tap after pendingAction is set, tagged with the strategy id, the symbol and the
        // details_modal source.
        AppEventTracker.logEvent("grid", "perpetual_grid_end_clicked") {
            put("strategy_id", strategyId)
            put("symbol", strategy.symbol)
            put("source", "details_modal")
        }
    }
}
