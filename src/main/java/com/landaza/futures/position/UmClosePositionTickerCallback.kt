package com.landaza.futures.position

import com.landaza.data.beans.FutureBookTicker
import app.observer.ResultObserver

/** Updates the close-position estimate from the book ticker of the position's symbol. */
class UmClosePositionTickerCallback(
    val fragment: UmClosePositionFragment
) : ResultObserver() {
    /**
     * Emissions without a value need no handling.
     */
    override fun onEmit() {

    }

    override fun onValue(value: Any?) {
        val ticker = value as FutureBookTicker?
        fragment.finishView()
        ticker?.let {
            if (it.symbol != fragment.position?.symbol) return@let
            // Long positions close at the bid, short positions at the ask.
            fragment.priceOverride = if ((fragment.position?.positionAmount
                    ?: 0.0) > 0.0
            ) it.bidPrice else it.askPrice
            // Only market orders refresh the summary from the ticker price; empty amount text
            // falls back to "0". A zero or unknown position amount counts as short and uses the
            // ask.
            if (fragment.orderType == "MARKET") {
                val priceVal = fragment.priceOverride
                if (priceVal != null) fragment.updateSummaryLabel(
                    fragment.binding?.amountInput?.text ?: "0",
                    priceVal
                )
            }
        }
    }

    override fun onError(error: Throwable) {
        super.onError(error)
        fragment.finishView()
    }
}
