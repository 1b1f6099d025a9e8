/*
 * Builds the advanced-settings edit dialog state from the latest loaded strategy. Live order
 * status is overlaid and the symbol's market data is applied. The strategy's params are then
 * formatted into text inputs at the market's price precision. Writing the result into
 * pendingDialog opens the dialog; the SetEdit and Toggle actions then change that same state, and
 * SubmitEditAction sends it.
 */
package com.landaza.grid.perp.detail

import com.landaza.grid.perp.detail.GridAdvancedSections.evaluateTriggers
import com.landaza.futures.common.PriceType
import formatting.DecimalFormatter
import app.grid.ws.OrderStatusStore
import app.grid.ws.PositionEditKt

/**
 * Opens the advanced-settings edit dialog seeded from the strategy's params.
 */
internal class RequestEditAction(private val receiver: PerpGridOrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        val dialogState = receiver.pendingDialog
        val fresh = receiver.loader.load() ?: return
        // Overlays this strategy's OrderStatusStore entry, looked up by strategy id, onto the
        // loaded data.
        val resolved = PositionEditKt.applyEdit(fresh, OrderStatusStore.statuses.value[receiver.strategyId])
        // The market lookup uses the loaded symbol. The hydrated copy supplies the last price and
        // the position's mark price for the read-only price fields and the stop bounds.
        val hydrated = PerpGridOrderDetailViewModel.applySymbolMarket(
            resolved,
            receiver.symbolMarketFlow.value[fresh.strategy.symbol]
        )
        val livePrice = hydrated.lastPrice
        val indexPrice = hydrated.position?.markPrice
        val strategy = hydrated.strategy
        // Without params there is nothing to seed, so no dialog opens.
        val params = hydrated.params ?: return
        val stopTop = params.stopTopPrice
        // priceScale defaults to 1 when the symbol has no market entry. It is the minDecimals for
        // every formatted price and is stored as priceDecimals, which the price-input actions use
        // to truncate typed text.
        val priceDecimals = receiver.symbolMarketFlow.value[strategy.symbol]?.priceScale ?: 1
        // Trigger editing is allowed only for statuses in NEW_STATUSES. Missing price types
        // default to LAST for the trigger and MARKET for the stop. The seeded state passes through
        // evaluateTriggers, the same step each input action applies, before it is published.
        dialogState.value = evaluateTriggers(
            PerpEditAdvancedUi(
                quoteAsset = strategy.quoteAsset,
                lastPrice = DecimalFormatter.formatPrecise(livePrice, minDecimals = priceDecimals),
                markPrice = DecimalFormatter.formatPrecise(indexPrice, minDecimals = priceDecimals),
                priceRange = DecimalFormatter.formatPrecise(params.lowerPrice, minDecimals = priceDecimals) +
                    " - " + DecimalFormatter.formatPrecise(params.upperPrice, minDecimals = priceDecimals),
                triggerEnabled = params.triggerPrice != null,
                triggerPriceInput = params.triggerPrice?.toPlainString().orEmpty(),
                triggerPriceType = params.triggerPriceType ?: PriceType.LAST,
                triggerEditable = strategy.status in PerpGridOrderDetailViewModel.NEW_STATUSES,
                stopEnabled = params.stopBottomPrice != null || stopTop != null,
                stopBottomPriceInput = params.stopBottomPrice?.toPlainString().orEmpty(),
                stopTopPriceInput = stopTop?.toPlainString().orEmpty(),
                stopPriceType = params.stopPriceType ?: PriceType.MARKET,
                closeAllPositionsOnStop = params.closeAllPositionsOnStop ?: false,
                priceDecimals = priceDecimals,
                submitting = false,
                stopBounds = PerpEditStopBounds(
                    gridLower = params.lowerPrice,
                    gridUpper = params.upperPrice,
                    lastPrice = livePrice,
                    markPrice = indexPrice
                ),
                stopBottomError = false,
                stopTopError = false
            )
        )
    }
}
