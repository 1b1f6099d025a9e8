package com.landaza.grid.perp.detail

import com.landaza.finance.bean.FuturePosition
import com.landaza.grid.model.MarginMode
import com.landaza.grid.perp.action.PerpGridActionResult
import com.landaza.grid.perp.action.PerpGridClosePositionArgs
import app.grid.ws.OrderStatusStore
import app.grid.ws.PositionEditKt

/**
 * Builds a [PerpGridClosePositionArgs] snapshot from the current strategy and position and emits it
 * so the close sheet opens. [PerpGridOrderDetailViewModel.closeHandled] blocks repeated requests
 * until it is cleared again.
 */
internal class RequestCloseAction(private val receiver: PerpGridOrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        // closeHandled stays true until the event collector clears it, so taps while the sheet is
        // pending are ignored.
        if (receiver.closeHandled) return
        val fresh = receiver.loader.load() ?: return
        // Overlay the live order status of this strategy.
        val resolved = PositionEditKt.applyEdit(fresh, OrderStatusStore.statuses.value[receiver.strategyId])
        val target = resolved.strategy
        val symbolMarket = receiver.symbolMarketFlow.value[target.symbol]
        val livePrice = symbolMarket?.lastPrice

        val resolvedTime = resolved.position

        val closeArgs = run {
            // A zero amount counts as no position, so no close args are built.
            val positionAmount = resolvedTime?.positionAmount?.takeIf { it.signum() != 0 }
            val entryPrice = resolvedTime?.entryPrice
            // A strategy id that is not numeric also yields no args.
            val strategyIdLong = target.strategyId.toLongOrNull()
            if (resolvedTime != null && positionAmount != null && entryPrice != null && strategyIdLong != null) {
                // Isolated mode decides both the isolated flag and whether the position's margin
                // is passed.
                val isolated = resolvedTime.marginMode == MarginMode.ISOLATED
                PerpGridClosePositionArgs(strategyIdLong, FuturePosition(
                    collateral = target.quoteAsset,
                    entryPrice = entryPrice.toDouble(),
                    leverage = resolvedTime.leverage,
                    positionAmount = positionAmount.toDouble(),
                    symbol = target.symbol,
                    // Falls back to the market's last price when the position has no mark price.
                    markPrice = (resolvedTime.markPrice ?: livePrice)?.toPlainString().orEmpty(),
                    unrealizedProfit = resolvedTime.pnl?.toDouble() ?: 0.0,
                    isolated = isolated,
                    // Only isolated positions carry their own margin.
                    isolatedWallet = (if (isolated) resolvedTime.margin?.toPlainString() else null) ?: "0",
                    positionSide = resolvedTime.positionSide,
                    lastPrice = livePrice?.toPlainString().orEmpty()
                ))
            } else {
                null
            }
        }

        // If any required value is missing, a generic failure with no message is reported and the
        // sheet does not open.
        if (closeArgs == null) {
            receiver.actionChannel.trySend(PerpGridActionResult.Failure(null, null))
            return
        }

        // Set before sending so a repeated tap during delivery is rejected.
        receiver.closeHandled = true
        receiver.eventChannel.trySend(closeArgs)
    }
}
